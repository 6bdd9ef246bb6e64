/*
 * Finds the launcher activity through the package manager, runs the main looper for about three
 * seconds of wall time so posted work can finish, then lays the window out at a fixed width, draws
 * it into a bitmap and walks the view tree to print each view's id and content. Native graphics
 * mode is what lets draw() fill the bitmap with real pixels.
 */
package com.solnezo.love.stickerswhatsap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the launcher activity that the manifest names, lets the packs load, prints
 * what each view of the home screen shows and leaves a picture of it in target/home.png.
 * Not part of the test run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Resolving the launch intent means the test follows whichever activity the manifest marks
        // as launcher instead of naming one.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // 300 rounds of idling plus a 10 ms sleep give background threads about three seconds to
        // post results, which the following idle then runs.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View root = home.getWindow().getDecorView();
        // Width is fixed at 1080 pixels while the height is left unbounded, so the root takes
        // whatever height its content asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // createBitmap throws on a zero width or height, so the layout above must give the root a
        // nonzero size.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        print(root, "");
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        // Views without a positive id have no resource entry name and print with an empty id.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String shows = "";
        if (view instanceof TextView) {
            shows = "\"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView) {
            // When Glide's request sits in the tag, its model field names what was loaded;
            // otherwise ImageView's own mUri field is read.
            Object glide = view.getTag();
            Object source = glide instanceof Request ? ReflectionHelpers.getField(glide, "model")
                    : ReflectionHelpers.getField(view, "mUri");
            // mResource is 0 when no resource id was set, leaving source null.
            if (source == null && (Integer) ReflectionHelpers.getField(view, "mResource") != 0) {
                source = ReflectionHelpers.getField(view, "mResource");
            }
            if (source instanceof Integer) {
                // A resource id prints as its full name, such as @package:drawable/name.
                source = "@" + view.getResources().getResourceName((Integer) source);
            }
            // "(empty)" marks an ImageView without a drawable, whatever source it was given.
            shows = (((ImageView) view).getDrawable() == null ? "(empty) " : "") + (source == null ? "" : source);
        }
        // Views with neither id nor content print nothing, yet their children are still walked one
        // indent deeper.
        if (!id.isEmpty() || !shows.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + " " + shows);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
