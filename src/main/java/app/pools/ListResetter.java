package app.pools;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Resets the list before it is re-added to the pool. It removes all items from the list so they
 * can be collected.
 *
 * @param <T> The type of the objects held by the list.
 * @see FactoryPools.Resetter
 * @see FactoryPools
 */
public class ListResetter<T> implements FactoryPools.Resetter<List<T>> {

    @Override
    public void reset(@NonNull List<T> object) {
        // Clearing drops the references to the items, so a pooled list keeps none of them
        // reachable.
        object.clear();
    }
}
