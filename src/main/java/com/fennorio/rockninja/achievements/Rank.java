/*
 * Achievement tiers; AchievementManager maps each rank with a difficulty to one achievement.
 */
package com.fennorio.rockninja.achievements;

public enum Rank {
    
    NOVICE, VETERAN, MASTER;
}
