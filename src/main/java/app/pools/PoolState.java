/*
 * Marks whether a pooled object sits in its pool, through a volatile flag so a write by one thread
 * is seen by the others.
 */
package app.pools;

/**
 * The state of a pooled object: {@link DefaultPoolState#isReleased} is true while the object is in
 * its pool.
 */
public abstract class PoolState {

    public static class DefaultPoolState extends PoolState {
        public volatile boolean isReleased;
    }
}
