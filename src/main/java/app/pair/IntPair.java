/*
 * Holds two public, mutable ints as a serializable pair.
 */
package app.pair;

import java.io.Serializable;

/**
 *
 * int pair
 */
public class IntPair implements Serializable {

    public int first;
    public int second;

    /**
     * Leaves both fields at zero.
     */
    public IntPair(){}
    public IntPair(int f, int s){
        this.first = f;
        this.second = s;
    }
}
