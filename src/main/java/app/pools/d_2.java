package app.pools;

/**
 * The state of a pooled object: {@link b_2#a} is true while the object is in its pool.
 */
public abstract class d_2 {

    public static class b_2 extends d_2 {
        public volatile boolean a;
    }
}
