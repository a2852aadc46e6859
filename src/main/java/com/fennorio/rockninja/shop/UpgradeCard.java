/*
 * Card for a character upgrade with levels 0 to 5. buildTable lays out the icon, name, "Lvl N/5"
 * label and description, plus a button showing either a price panel or, at level 5, a "Complete!"
 * panel. A click that can be afforded increments level, deducts cost, stores the level as a
 * powerup, saves, and calls listener.onUpgrade, which refreshes the label, panel and cost, before
 * reporting to the tracker. The first such purchase also sets the dojo purchase flag and calls
 * screenManager.onHide.
 */
package com.fennorio.rockninja.shop;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.Skin;

class UpgradeCard {
    UpgradeListener listener;
    final CharacterId upgrade;
    /**
     * Ranges 0 to 5; 0 shows an "Unlock" caption and 5 disables the button.
     */
    int level;
    /**
     * Price of the next level, set in buildTable and again after each upgrade; 0 once level 5 is
     * reached.
     */
    int cost;
    h levelLabel;
    a upgradeButton;
    /**
     * The single object placed inside upgradeButton. Updates call content.f() and then add a new
     * panel, so the button keeps the same child.
     */
    final r content;
    final ShopScreen game;
    private final Drawable icon;

    UpgradeCard(ShopScreen game, CharacterId upgrade, int level, Drawable icon) {
        this.game = game;
        this.upgrade = upgrade;
        this.level = level;
        this.icon = icon;
        content = new r();
        listener = new UpgradeListener() {
            @Override
            public void onUpgrade(int level, int coinsLeft) {
                // Runs before cost is replaced below, so the animation uses the price just paid.
                game.playCoinAnimation(cost, false);
                levelLabel.a("Lvl " + level + "/5");
                // Below 5 the next price is shown, e.g. reaching level 2 shows getPrice(3).
                if (level < 5) {
                    int nextCost = UpgradeCard.this.upgrade.getPrice(level + 1);
                    r buyPanel = buildPricePanel(nextCost,
                            "Upgrade",
                            UpgradeCard.this.game.upgradeStyle);
                    content.f();
                    content.d(buyPanel);
                    cost = nextCost;
                } else {
                    // At the maximum, the button is disabled and shows the complete panel.
                    cost = 0;
                    upgradeButton.e(true);
                    upgradeButton.a(Touchable.disabled);
                    content.f();
                    content.d(buildCompletePanel());
                }
                // The flag makes this block run only on the first upgrade purchase, which saves
                // the flag and calls onHide once.
                if (!game.playerProfile.hasDojoMadePurchase()) {
                    game.playerProfile.setDojoMadePurchase(true);
                    game.playerProfile.save();
                    game.screenManager.onHide();
                }
            }
        };
    }

    /**
     * Must run before any click, since it creates levelLabel and upgradeButton, which the listener
     * uses.
     */
    final r buildTable() {
        r table1 = new r();
        g characterImage = new g(icon);
        table1.d(characterImage).a(characterImage.m() / game.assets.getUiScale(), characterImage.n() / game.assets.getUiScale());

        h name = new h(upgrade.getName(), game.labelStyle);
        levelLabel = new h("Lvl " + level + "/5", game.labelStyle);
        h description = new h(upgrade.getDescription(), game.descriptionStyle);

        r titleContent = new r();
        titleContent.T().f(5.0F);
        titleContent.d(name).g().k().b(25.0F);
        titleContent.d(levelLabel).k().i().b(25.0F);
        titleContent.S();
        titleContent.d(description).b(2).g().k();

        upgradeButton = new a(game.assets.getSmallRoundedOverlay(Skin.BUTTON), game.assets.getSmallRoundedOverlay(Skin.BUTTON_PRESSED));
        r buyPanel;
        // A card created at level 5 starts disabled with no cost set.
        if (level == 5) {
            buyPanel = buildCompletePanel();
            upgradeButton.a(Touchable.disabled);
            upgradeButton.e(true);
        } else {
            cost = upgrade.getPrice(level + 1);
            // Level 0 means the character is not yet unlocked, so the caption is "Unlock" in
            // unlockStyle instead of "Upgrade".
            boolean unlock = level == 0;
            buyPanel = unlock ? buildPricePanel(cost, "Unlock",
                    game.unlockStyle) : buildPricePanel(cost, "Upgrade",
                    game.upgradeStyle);
        }
        content.d(buyPanel);
        upgradeButton.d(content);
        upgradeButton.a(new e() {
            @Override
            public void b(f event, float x, float y) {
                game.soundManager.playClick();
                // An equal balance is enough, e.g. 1000 coins at cost 400 leave 600. Otherwise
                // nothing changes and refreshDialog runs.
                if (game.playerProfile.getCoins() >= cost) {
                    int coins = game.playerProfile.getCoins() - cost;
                    // Incremented before setPowerup and onUpgrade, so both receive the new level.
                    level++;
                    game.playerProfile.setCoins(coins);
                    game.playerProfile.setPowerup(upgrade.getId(), level);
                    // Saved before onUpgrade, which may save again when it sets the dojo flag.
                    game.playerProfile.save();
                    listener.onUpgrade(level, coins);
                    game.tracker.onNinjaUpgraded(upgrade, level);
                } else {
                    game.refreshDialog();
                }
            }
        });
        r l = new r();
        l.T().a(0.0F, 5.0F, 0.0F, 5.0F);
        l.a(game.assets.getSmallRoundedOverlay(Skin.CARD));
        l.d(table1).a(80.0F);
        l.d(titleContent).g().k().c();
        l.d(upgradeButton).a(110.0F, 60.0F).i();
        return l;
    }

    /**
     * Used both when building at level 5 and after the final upgrade.
     */
    final r buildCompletePanel() {
        r completePanel;
        completePanel = new r();
        completePanel.T().a(0.0F, 2.0F, 5.0F, 2.0F);
        completePanel.d(new h("Complete!", game.extraStyle)).b(
                14.0F);
        return completePanel;
    }

    /**
     * unlock is the caption text and column is its style; the cost is formatted through
     * coinFormat.
     */
    final r buildPricePanel(int cost, String unlock, LabelStyle column) {
        h price2 = new h(game.coinFormat.format(cost), game.balanceStyle);
        h purchase = new h(unlock, column);
        g priceImage = new g(game.assets.getSmallCoin());

        r buyPanel;
        buyPanel = new r();
        buyPanel.T().a(0.0F, 2.0F, 5.0F, 2.0F);
        buyPanel.d(purchase).b(2).b(14.0F);
        buyPanel.S();
        buyPanel.d(price2).b(20.0F).f();
        buyPanel.d(priceImage).a(priceImage.m() / game.assets.getUiScale(), priceImage.n() / game.assets.getUiScale()).f(0.0F);
        return buyPanel;
    }

}
