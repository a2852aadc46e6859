/*
 * Base purchase for one ShopItem: it checks and deducts the price, lets the subclass apply the
 * purchase, saves the profile, plays the coin animation and reports the item to the tracker.
 */
package com.fennorio.rockninja.shop;

abstract class PurchaseAction implements Executable {
    final ShopScreen screen;
    private ShopItem item;

    public PurchaseAction(ShopScreen screen, ShopItem item) {
        this.screen = screen;
        this.item = item;
    }

    @Override
    public void execute() {
        // An equal balance is enough, e.g. 120 coins buy a 50-coin POTION leaving 70. Otherwise
        // nothing changes and refreshDialog runs.
        if (screen.playerProfile.getCoins() >= item.getPrice()) {
            int newBalance = this.screen.playerProfile.getCoins() - item.getPrice();
            this.screen.playerProfile.setCoins(newBalance);
            performPurchase();
            // Saving after performPurchase stores the new balance and the subclass's changes
            // together.
            this.screen.playerProfile.save();
            this.screen.playCoinAnimation(this.item.getPrice(), false);
            screen.tracker.onItemSelected(item);
        } else {
            screen.refreshDialog();
        }
    }

    /**
     * Performs the logic specific to this given purchase action
     */
    protected abstract void performPurchase();
}
