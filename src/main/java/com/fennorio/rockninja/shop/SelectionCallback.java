package com.fennorio.rockninja.shop;

import com.fennorio.rockninja.model.NinjaCharacter;

/**
 * Callback to call when a character is selected
 */
public interface SelectionCallback {
    /**
     * Receives the character picked on an unlocked card's Select button.
     */
    void onSelect(NinjaCharacter unlockable);
}
