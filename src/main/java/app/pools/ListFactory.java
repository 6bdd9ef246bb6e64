package app.pools;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory class that creates new ArrayList.
 *
 * @param <T> The type of the objects that the list will hold.
 * @see FactoryPools.Factory
 * @see FactoryPools
 */
public class ListFactory<T> implements FactoryPools.Factory<List<T>> {
    @NonNull
    @Override
    public List<T> create() {
        // Each call returns a new, empty list. The pool calls it only when it has no list to hand
        // out.
        return new ArrayList<>();
    }
}
