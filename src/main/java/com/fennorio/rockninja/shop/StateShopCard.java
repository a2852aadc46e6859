/*
 * Shop card for a NinjaCharacter. It first builds the standard ShopCard layout, with no remaining
 * line and owned set to true, then swaps the button contents according to its CardState. LOCKED
 * keeps the Buy caption and the inherited Executable. UNLOCKED shows "Select!" with a click that
 * reports the character to callback. ACTIVE shows "Selected" with touch disabled. Both state
 * methods can be called again after building to move the card between states.
 */
package com.fennorio.rockninja.shop;

import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.model.NinjaCharacter;

class StateShopCard extends ShopCard {
    final SelectionCallback callback;
    final NinjaCharacter unlockable;
    /**
     * Holds the same ShopScreen as the inherited shop field.
     */
    final ShopScreen screen;
    private final CardState state;

    StateShopCard(ShopScreen screen, NinjaCharacter unlockable, Drawable icon, ShopItem item, CardState state, SelectionCallback callback) {
        // Null remaining omits the count line, and owned true adds the coin image beside the
        // price.
        super(screen, icon, item, null, true);
        this.screen = screen;
        this.unlockable = unlockable;
        this.state = state;
        this.callback = callback;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected r buildTable() {
        // The base build must run first, because it creates the button that show and the state
        // methods change.
        r t = super.buildTable();

        switch (state) {
            case UNLOCKED:
                showSelectableState();
                break;
            case ACTIVE:
                showSelectedState();
                break;
            default:
                break;
        }
        return t;
    }

    final void showSelectedState() {
        // No new handler is passed, and touch is disabled so the selected card ignores clicks.
        show(buildSelectionPanel(true), null);
        button.a(Touchable.disabled);

    }

    /**
     * Shows the card as selectable
     */
    final void showSelectableState() {
        // The new handler plays the click sound and passes this card's unlockable to
        // callback.onSelect.
        show(buildSelectionPanel(false), new e() {

            @Override
            public void b(f event, float x, float y) {
                screen.soundManager.playClick();
                callback.onSelect(unlockable);
            }
        });

        // Touch is re-enabled because showSelectedState may have disabled it on this card earlier.
        button.a(Touchable.enabled);
    }

    final NinjaCharacter getUnlockable() {
        return unlockable;
    }


    // Private methods

    private r buildSelectionPanel(boolean complete) {
        r buyPanel;
        buyPanel = new r();
        buyPanel.T().a(0.0F, 2.0F, 5.0F, 2.0F);
        // complete true gives "Selected" in upgradeStyle; false gives "Select!" in extraStyle.
        buyPanel.d(complete ? new h("Selected", screen.upgradeStyle)
                : new h("Select!", screen.extraStyle)).b(14.0F);
        return buyPanel;
    }
}
