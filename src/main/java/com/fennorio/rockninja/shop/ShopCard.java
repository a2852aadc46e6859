/*
 * Builds one shop card row: a scaled icon, title and description, an optional "You have N left"
 * line, and a button that plays a click sound and runs the Executable given to setListener.
 * buildTable must run before showRemaining or show, because priceLabel and button are only created
 * there. The layout is assembled from nested r instances, and the button goes in the last column.
 * StateShopCard reuses this layout and later swaps the button contents through show.
 */
package com.fennorio.rockninja.shop;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.Skin;

class ShopCard {
    final ShopScreen shop;
    protected a button;
    private final String title;
    private final String description;
    private h priceLabel;
    private final Drawable icon;
    private String priceText;
    /**
     * Read on each button click; it stays null until setListener is called.
     */
    Executable listener;
    /**
     * Nullable. Null means no remaining-count line is built and priceLabel stays null.
     */
    private final Integer remaining;
    /**
     * When true, the price uses balanceStyle and is followed by a coin image. When false, it uses
     * a white currency-font style and no coin image.
     */
    private boolean owned;

    /**
     * Takes a free-form price string, unlike the ShopItem constructor, which derives it from the
     * item's price.
     */
    public ShopCard(ShopScreen shop, Drawable icon, String title, String description, String priceText, Integer remaining, boolean owned) {
        this.shop = shop;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.priceText = priceText;
        this.remaining = remaining;
        this.owned = owned;
    }

    /**
     * Constructor utilizing an item from the {@link com.fennorio.rockninja.shop.ShopItem} enum
     */
    public ShopCard(ShopScreen shop, Drawable icon, ShopItem item, Integer remaining, boolean owned) {
        this.shop = shop;
        this.icon = icon;
        this.title = item.getName();
        this.description = item.getDescription();
        // The raw price is stringified without grouping, e.g. 400 becomes "400".
        this.priceText = String.valueOf(item.getPrice());
        this.remaining = remaining;
        this.owned = owned;
    }

    /**
     * Builds the table of the card
     */
    protected r buildTable() {

        r table1 = new r();
        g cardImage = new g(icon);
        // The values from cardImage.m() and n() are divided by getUiScale(), so 160 at a scale of
        // 2.0 gives 80.
        table1.d(cardImage).a(cardImage.m() / shop.assets.getUiScale(), cardImage.n() / shop.assets.getUiScale());

        h name = new h(title, shop.labelStyle);
        h descriptionText = new h(description, shop.descriptionStyle);
        // Reset on every build, so priceLabel exists only when this build was given a non-null
        // remaining.
        this.priceLabel = null;
        if (remaining != null) {
            this.priceLabel = new h("", shop.upgradeStyle);
            // Fills the new label right away, e.g. remaining 3 gives "You have 3 left".
            showRemaining(remaining);
        }

        r titleContent = new r();
        titleContent.T().f(5.0F);
        titleContent.d(name).g().k().b(25.0F);
        if (remaining != null) {
            titleContent.d(priceLabel).i();
        } else {
            // With no remaining line, R() is called in its place, so the row still ends before the
            // description is added.
            titleContent.R();
        }
        titleContent.S();
        titleContent.d(descriptionText).g().k().b(2);

        h price2;
        if (!owned)
            price2 = new h(priceText, new LabelStyle(shop.assets.getFontCurrency(),
                    Color.WHITE));
        else
            price2 = new h(priceText, shop.balanceStyle);
        h buyLabel = new h("Buy", shop.upgradeStyle);
        g priceImage = new g(shop.assets.getSmallCoin());

        r contentTable = new r();
        contentTable.T().a(0.0F, 2.0F, 5.0F, 2.0F);
        contentTable.d(buyLabel).b(2).b(14.0F);
        contentTable.S();
        contentTable.d(price2).b(20.0F).f();
        // The coin image is sized like the card icon, by dividing its m() and n() by the UI scale.
        if (owned) contentTable.d(priceImage).a(priceImage.m() / shop.assets.getUiScale(), priceImage.n() / shop.assets.getUiScale()).f(0.0F);
        else contentTable.R();

        button = new a(shop.assets.getSmallRoundedOverlay(Skin.BUTTON), shop.assets.getSmallRoundedOverlay(Skin.BUTTON_PRESSED));
        button.d(contentTable);
        button.a(new e() {
            @Override
            public void b(f event, float x, float y) {
                shop.soundManager.playClick();
                // The listener is looked up at click time, so setListener may follow buildTable
                // but must come before the first click.
                listener.execute();
            }
        });

        r l = new r();
        l.T().a(0.0F, 5.0F, 0.0F, 5.0F);
        l.a(shop.assets.getSmallRoundedOverlay(Skin.CARD));
        l.d(table1).a(80.0F);
        l.d(titleContent).g().k().c();
        // The button cell gets the fixed values 110 by 60, the same values UpgradeCard uses for
        // its button.
        l.d(button).a(110.0F, 60.0F).i();
        return l;
    }

    /**
     * Sets the listener to this card
     *
     * @param listener listener
     */
    public void setListener(Executable listener) {
        this.listener = listener;
    }

    /**
     * Alters the price label with info about remaining purchases
     */
    public void showRemaining(int remaining) {
        // Requires priceLabel from buildTable, so the card must have been built with a non-null
        // remaining.
        priceLabel.a("You have " + remaining + " left");
    }

    /**
     * Replaces the content of the card's button
     *
     * @param content  the table to show
     * @param listener the listener to set
     */
    public void show(r content, EventListener listener) {
        // Reuses the button built in buildTable rather than creating a new one, so buildTable must
        // run first.
        button.d();
        // Only the entry at index 1 of button.c() is removed, and only when more than one is
        // present; index 0 is kept.
        if (button.c().size > 1) {
            button.c().removeIndex(1);
        }
        button.C();
        button.d(content);
        // A null listener adds no handler; StateShopCard relies on this for its selected state.
        if (listener != null) {
            button.a(listener);
        }
    }
}
