package com.fennorio.rockninja.shop;

/**
 * Called by UpgradeCard after coins and level have been saved.
 */
interface UpgradeListener {
    /**
     * Upgrade was performed
     *  @param level           new level
     * @param balanceLeft    coins left after purchase
     */
    void onUpgrade(int level, int balanceLeft);

}
