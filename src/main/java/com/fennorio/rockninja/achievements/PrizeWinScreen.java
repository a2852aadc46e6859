/*
 * Popup that shows a single prize: a title line, an icon chosen by prize type and the amount in
 * large digits, all on a StatsPanel. The content is built only when createShowAction runs, so
 * setTitle must be called before that to replace the default title. The show and hide hooks are
 * left empty.
 */
package com.fennorio.rockninja.achievements;

import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.screen.PopupDialog;
import com.fennorio.rockninja.screen.StageScreen;
import com.fennorio.rockninja.screen.Transition;
import com.fennorio.rockninja.screen.Updatable;

public class PrizeWinScreen extends StageScreen {

    /**
     * Passed only to StatsPanel; the title and amount text stay white whatever this color is.
     */
    private final Color color;
    private final GameAssets assets;
    private final Prize prize;
    private final LabelStyle labelColor;
    private String title;
    
    public PrizeWinScreen(GameStage stage, Updatable listener, GameAssets assets, Color color,
            Prize prize) {
        super(stage, listener, false, Transition.FADE_MEDIUM, Transition.FADE_FAST);
        this.assets = assets;
        this.color = color;
        this.prize = prize;
        labelColor = new LabelStyle(assets.getFontElegant(), Color.WHITE);
        title = "You've won...";
    }
    
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void onShown() {
    }

    @Override
    protected void onHidden() {
    }

    @Override
    protected void onShowStart(Transition transition) {
    }

    @Override
    protected void onHideStart(Transition transition) {
    }

    @Override
    protected PopupDialog createShowAction() {
        g icon;
        // Each of the four PrizeType values has a branch, so the exception is reached only if a
        // type is added without an icon here.
        switch (prize.getType()) {
        case COINS:
            icon = new g(assets.getCoinIcon()); break;
        case PEASANT_HAT:
            icon = new g(assets.getPeasantHatIcon()); break;
        case NINJA_HAT:
            icon = new g(assets.getNinjaHatIcon()); break;
        case POTION:
            icon = new g(assets.getPotionIcon()); break;
        default:
            throw new IllegalArgumentException("Prize type unknown");
        }
        
        StatsPanel panel = new StatsPanel(this, assets, color);
        panel.a(assets.getBlackOverlay(Skin.PANEL_BACKGROUND));
        panel.c(300, 310);
        
        r table = new r();
        table.T().c(5);
        h titleLabel = new h(title, labelColor);
        LabelStyle amountStyle = new LabelStyle(assets.getFontBigNumbers(), Color.WHITE);
        // The amount is printed as a plain integer, so a prize of 1500 shows as 1500 with no
        // separators.
        h amountLabel = new h(String.valueOf(prize.getAmount()), amountStyle);
        
        table.d(titleLabel).f(10);
        table.S();
        // The icon's m() and n() are divided by the UI scale, as in the other screens in this
        // package.
        table.d(icon).a(icon.m() / assets.getUiScale(), icon.n() / assets.getUiScale());
        table.S();
        table.d(amountLabel);
        
        panel.d(table);
        return panel;
    }

}
