/*
 * Shows every achievement as a scrolling list of rows under a back button and turns a claim on any
 * row into a granted prize. A claim goes from the row to the PrizeClaimHandler built in
 * createContent. That handler collects the prize from AchievementManager, adds it to the matching
 * GamePrefs counter, saves, and opens a PrizeWinScreen kept in currentDialog. hide checks that
 * popup first, so the screen itself leaves only when no popup is shown or animating.
 */
package com.fennorio.rockninja.achievements;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.actors.ScrollPanel;
import com.fennorio.rockninja.screen.SkippableScreen;
import com.fennorio.rockninja.screen.Transition;
import com.fennorio.rockninja.screen.TransitionScreen;

public class PrizeScreen extends SkippableScreen {

    final ComboMeter sound;
    final ClaimListener listener;
    final GameAssets assets;
    final AchievementManager manager;
    /**
     * Holds the coin, hat and potion counts that claimed prizes add to; it is saved after each
     * claim.
     */
    final GamePrefs game;
    
    final LabelStyle titleLabel;
    final LabelStyle subtitleLabel;
    /**
     * Latest prize popup, or null until the first claim; each claim replaces it.
     */
    TransitionScreen currentDialog;
    final LabelStyle highlightLabel;
    
    public PrizeScreen(GameAssets assets, GamePrefs game, AchievementManager manager, ComboMeter sound, GameStage stage, ClaimListener listener) {
        super(stage, listener, true, assets.getTintedOverlay(Skin.OVERLAY_BACKGROUND), false, Transition.SLIDE_SLOW, Transition.SLIDE_FAST, true);
        this.assets = assets;
        this.game = game;
        this.manager = manager;
        this.sound = sound;
        this.listener = listener;
        titleLabel = new LabelStyle(assets.getFontElegant(), Color.WHITE);
        subtitleLabel = new LabelStyle(assets.getFontSmallGrob(), Color.WHITE);
        highlightLabel = new LabelStyle(assets.getFontElegant(), Color.YELLOW);
    }

    @Override
    protected r createContent() {
        final r root = new r();
        
        // Title image
        final g titleImage = new g(assets.getPrizesTitle());
        
        // Back button
        final a backButton = Skin.createIconButton(assets, assets.getDojoBackArrow(), assets.getUiScale(), null);
        // Plays the click sound before calling onClaim, the only place this screen calls that
        // method.
        backButton.a(new e() {
            @Override
            public void b(f event, float x, float y)  {
                sound.playClickSound();
                listener.onClaim();
            }
        });
        
        // Top row
        r topRow = new r();
        topRow.T().c(5);
        topRow.d(backButton).g();
        topRow.d(titleImage).a(titleImage.m() / assets.getUiScale(),
                titleImage.n() / assets.getUiScale()).e().e(150);
        topRow.R().j();
        
        // Middle
        final r list = new r();
        list.T().a(5, 10, 5, 10);
        list.R().b(50);
        list.S();
        
        final PrizeClaimHandler claimHandler = new PrizeClaimHandler() {
            
            @Override
            public void onPrizeClaimed(Achievement achievement) {
                // Depends on rows calling this only from their claim button while the achievement
                // is in the CLAIM state, because collectPrize returns null otherwise.
                Prize prize = manager.collectPrize(achievement);
                // Each prize type adds to its own stored counter; for example, 200 stored coins
                // and a COINS prize of 50 store 250.
                switch (prize.getType()) {
                case COINS:
                    game.setCoins(game.getCoins() + prize.getAmount());
                    break;
                case PEASANT_HAT:
                    game.setPeasantHats(game.getPeasantHats() + prize.getAmount());
                    break;
                case NINJA_HAT:
                    game.setNinjaHats(game.getNinjaHats() + prize.getAmount());
                    break;
                case POTION:
                    game.setPotions(game.getPotions() + prize.getAmount());
                    break;
                }
                // The popup gets no listener and a yellow color, and it replaces any earlier popup
                // in currentDialog.
                currentDialog = new PrizeWinScreen(stage, null, assets, Color.YELLOW, prize);
                currentDialog.show();
                sound.playPrizeSound();
                // Saving comes after the counter update, so the new total is what gets written.
                game.save();
                
                // Once nothing is claimable, onContinue runs right after the popup for the last
                // prize is shown.
                if (manager.isAllCollected()) {
                    listener.onContinue();
                }
            }
        };
        
        // Rows follow the manager's list order, and all of them share one claim handler.
        for (Achievement achievement : manager.getAchievements()) {
            AchievementRow row = new AchievementRow(this, achievement, claimHandler);
            list.d(row.buildRow()).a(780, 80);
            list.S();
        }
        
        list.R().b(30);
        
        // Frame
        r scrollFrame = new ScrollPanel(assets.getScrollPanelShadowBottom(), assets.getScrollPanelShadowTop(), null);
        scrollFrame.a(assets.getTintedOverlay(Skin.FRAME_BACKGROUND));
        
        ScrollPane scroll = new ScrollPane(list);
        scroll.b(true, false);
        scroll.d(false);
        scrollFrame.d(scroll).b(stage.getScale() - 80);
        
        root.j(0);
        root.d(topRow).j().a();
        root.S();
        root.d(scrollFrame);
        
        root.a(assets.getTintedOverlay(Skin.SCREEN_BACKGROUND));
        root.c(800, stage.getScale());

        return root;
    }
    
    /**
     * A hide request first closes an open prize popup, and the request is dropped while the popup
     * is animating. The screen hides itself only when there is no popup or the last one has fully
     * finished.
     */
    @Override  
    public void hide() {
        if (currentDialog != null) {
            if (currentDialog.isShown()) {
                currentDialog.hide();
            } else {
                if (!currentDialog.isAnimating()) super.hide();
            }
        } else super.hide();
    }
}
