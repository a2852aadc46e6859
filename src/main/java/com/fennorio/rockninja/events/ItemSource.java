/*
 * Contract for naming CoinPack items, binding ItemListeners to them, registering ItemCallbacks and
 * reporting availability.
 */
package com.fennorio.rockninja.events;

import com.fennorio.rockninja.model.CoinPack;

public interface ItemSource {

    String getItemName(CoinPack item);

    void bindItem(CoinPack item, ItemListener listener);

    void addListener(ItemCallback callback);

    boolean isAvailable();
}
