/*
 * Mutable integer that a CountOutbox carries; add changes it by any amount, negative values
 * included.
 */
package com.fennorio.rockninja.achievements;

public class Progress {

    private int value;
    
    public Progress(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
    public void add(int a) {
        value += a;
    }
}
