package com.fennorio.rockninja.events;

import com.fennorio.rockninja.model.CoinPack;

/**
 * Event listener for item-related events
 */
public interface ItemCallback {
    /**
     * Receives the coin pack whose state changed, with no other context.
     */
    void onItemChanged(CoinPack item);
}
