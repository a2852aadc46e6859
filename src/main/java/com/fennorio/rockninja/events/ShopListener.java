/*
 * Receives shop events: slot changes for a Difficulty, item selection, character upgrades with
 * their new level, and level selection through a LevelRef.
 */
package com.fennorio.rockninja.events;

import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.levels.LevelRef;
import com.fennorio.rockninja.shop.CharacterId;
import com.fennorio.rockninja.shop.ShopItem;

public interface ShopListener {

    void onSlotChanged(int slotNumber, Difficulty level);

    void onItemSelected(ShopItem item);

    void onNinjaUpgraded(CharacterId id, int level);

    void onLevelSelected(LevelRef level);

}
