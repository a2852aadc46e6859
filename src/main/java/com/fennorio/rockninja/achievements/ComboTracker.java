/*
 * Counts consecutive picks of one toy color, and tells AchievementManager on each pick whether the
 * streak has just reached the target of that color's achievement.
 */
package com.fennorio.rockninja.achievements;

import com.fennorio.rockninja.actors.DarumaColor;

class ComboTracker {

    private int count;
    private DarumaColor currentColor;
    
    public ComboTracker() {
        count = 0;
    }

    // Returns true when a repeated pick brings the streak of one color to its achievement's target
    public boolean track(DarumaColor color) {
        boolean completed = false;
        // The first pick, or the first pick after a completed streak reset both fields, starts a
        // run of 1 without checking the target.
        if (currentColor == null && count == 0) {
            currentColor = color;
            count = 1;
        } else {
            if (currentColor == color) {
                count++;
            } else {
                currentColor = color;
                count = 1;
            }
            
            AchievementType achievementType = AchievementType.forToyColor(color);
            // With a target of 3, picks of red, red, red return false, false, true; a different
            // color in between restarts the run at 1.
            if (achievementType.getTarget() == count) {
                completed = true;
                count = 0;
                currentColor = null;
            }
        }
        
        return completed;
    }
    
}
