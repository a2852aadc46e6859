/*
 * Counts increments from zero since construction; AchievementManager calls increment once per
 * kill.
 */
package com.fennorio.rockninja.achievements;

class HitCounter {

    private int count;
    
    public HitCounter() {
        count = 0;
    }
    
    public void increment() {
        count++;
    }
    
    public int getCount() {
        return count;
    }
    
}
