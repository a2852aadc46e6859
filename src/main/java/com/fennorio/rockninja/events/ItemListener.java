package com.fennorio.rockninja.events;

import com.fennorio.rockninja.model.CoinPack;

/**
 * Event listener for item-related events
 */
public interface ItemListener {
    /**
     * Receives the coin pack whose bound view was clicked, via bindItem.
     */
    void onItemClicked(CoinPack item);
}
