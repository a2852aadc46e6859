/*
 * Writes one info-level line to the device log for each ShopListener callback and has no other
 * effect.
 */
package com.fennorio.rockninja.android;

import android.util.Log;

import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.events.ShopListener;
import com.fennorio.rockninja.levels.LevelRef;
import com.fennorio.rockninja.shop.CharacterId;
import com.fennorio.rockninja.shop.ShopItem;

/**
 * Records the player's game, shop and level events in the device log, one line each.
 */
public class ShopEventLogger implements ShopListener {

    /**
     * All four events share this one tag, so a single log filter shows them together.
     */
    static final String TAG = "ShopEvents";

    @Override
    public void onSlotChanged(int score, Difficulty level) {
        Log.i(TAG, "Game over: " + score + " points on " + level.getLabel());
    }

    @Override
    public void onItemSelected(ShopItem item) {
        Log.i(TAG, "Item bought: " + item.getName());
    }

    @Override
    public void onNinjaUpgraded(CharacterId id, int level) {
        Log.i(TAG, "Upgrade bought: " + id + " level " + level);
    }

    @Override
    public void onLevelSelected(LevelRef level) {
        Log.i(TAG, "Level completed: " + level.getPack() + " " + level.getLevel());
    }
}
