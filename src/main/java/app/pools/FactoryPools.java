package app.pools;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.util.Log;

import java.util.List;

/**
 * Provides factory methods to create {@link android.support.v4.util.Pools.Pool Pool}
 * implementations that create new instances with a {@link Factory} when the pool is empty and
 * reset released instances with a {@link Resetter}.
 */
public final class FactoryPools {

    /**
     * Only for Poolable types. The unchecked cast is harmless because NOOP ignores its argument,
     * and the thread-safe pool keeps at most size released instances.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool( int size, @NonNull final Factory<T> factory) {
        return createPool(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) NOOP);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Keeps up to 20 released lists. Each list is cleared on release so it never hands out old
        // items.
        return createPool(new Pools.SynchronizedPool<List<T>>(20), new ListFactory(), new ListResetter());
    }

    @NonNull
    public static <T> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Objects whose recycled state is tracked while they move in and out of a pool.
     */
    public interface Poolable {
        @NonNull
        PoolState getState();
    }

    /**
     * A factory responsible for creating a new instance of the object the pool will hold.
     * Optionally implements {@link FactoryPools.Poolable}.
     *
     * @see FactoryPools.Poolable
     * @param <T> The type of object the pool will hold.
     */
    public interface Factory<T> {
        /**
         * Returns a new instance of the object the pool will hold. Optionally implements {@link
         * FactoryPools.Poolable}.
         *
         * @see FactoryPools.Poolable
         */
        T create();
    }

    /**
     * A class that can reset instances of the object the pool will hold before they are re-added
     * to the pool.
     *
     * @param <T> The type of the object the pool will hold.
     */
    public interface Resetter<T> {
        /**
         * Resets the given object.
         */
        void reset(@NonNull T object);
    }

    /**
     * Wraps another pool. An empty inner pool never yields null here because the factory fills the
     * gap, and every release resets the instance first.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        @NonNull
        public final Pools.Pool<T> pool;
        @NonNull
        public final Factory<T> factory;
        @NonNull
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The message is built only when verbose logging is enabled for this tag.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }

            // A Poolable leaving the pool has its state flag cleared. release sets the same flag
            // on the way back in.
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getState()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance).getState()).isReleased = true;
            }
            // The reset runs before the inner pool sees the instance, so nothing is pooled
            // un-reset. If the inner pool refuses it and returns false, the instance is still
            // flagged and reset.
            resetter.reset(instance);
            return pool.release(instance);
        }

    }

    private static final String TAG = "FactoryPools";

    // Public API.
    public static final Resetter<Object> NOOP = new Resetter<Object>() {
        // Leaves the object untouched. It is shared by every pool made from a size alone.
        @Override
        public void reset(@NonNull Object object) {
            // NOOP.
        }
    };


}
