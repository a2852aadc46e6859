/*
 * Builds the screen shown after a level is completed: a heading graphic, a row of three daruma
 * figures, and a row of controls whose callbacks open the pack's level selection, replay the same
 * level or start the following level. setStarCount stores starCount and createContent reads it to
 * decide how many figures get an action, so the count must be set before the content is built.
 * Each of those figures gets an action built from a per-index time value, a step that calls hide
 * on it, and a step that plays the star sound for its index through the ComboMeter. The ComboMeter
 * also has startCombo called once the screen is shown.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.actors.OverlayActor;
import com.fennorio.rockninja.screen.ScreenType;
import com.fennorio.rockninja.screen.SkippableScreen;
import com.fennorio.rockninja.screen.Transition;
import com.fennorio.rockninja.screen.Updatable;

import java.util.HashMap;
import java.util.Map;

public class LevelDetailScreen extends SkippableScreen {

    final LevelRef levelRef;
    final RockNinjaGame game;
    final ComboMeter soundManager;
    private final LevelProgress progress;
    private final GameAssets assets;
    /**
     * Number of figures that get the star action; it starts at 0, so without a setStarCount call
     * no figure is animated.
     */
    private int starCount;

    public LevelDetailScreen(final RockNinjaGame game, GameStage stage,
            Updatable gameScreen, LevelProgress progress, LevelRef levelRef) {

        super(stage, gameScreen, true, game.getAssets().getTintedOverlay(Skin.TEXTURE_KEY), false, Transition.SLIDE_SLOW, Transition.SLIDE_FAST, true);
        this.game = game;
        this.levelRef = levelRef;

        this.progress = progress;


        assets = game.getAssets();
        soundManager = game.getGameplay();
        starCount = 0;
    }

    @Override
    protected r createContent() {
        final g levelCompleteLabel = new g(assets.getLevelComplete());

        a levelPacksButton = Skin.createButton(assets, assets.getResultsHome(),
                assets.getUiScale(), null);
        levelPacksButton.a(new e() {
            @Override
            public void b(f event, float x, float y) {
                soundManager.playClickSound();
                Map<String, Object> params = new HashMap<String, Object>();
                // The current PackType goes under the key "pack" in a fresh map handed to the
                // level selection screen.
                params.put("pack", levelRef.getPack());
                game.showScreen(ScreenType.LEVEL_SELECTION_SCREEN, params);
            }
        });

        a levelRepeatButton = Skin.createButton(assets, assets.getLevelsRepeat(),
                assets.getUiScale(), null);
        levelRepeatButton.a(new e() {
            @Override
            public void b(f event, float x, float y) {
                soundManager.playClickSound();
                Map<String, Object> params = new HashMap<String, Object>();
                // The unchanged LevelRef goes under "level", so the game screen is asked for this
                // exact level again.
                params.put("level", levelRef);
                game.showScreen(ScreenType.LEVEL_GAME_SCREEN, params);
            }
        });

        a levelNextButton = Skin.createIconButton(assets, assets.getLevelsNext(),
                assets.getUiScale(), null);
        levelNextButton.a(new e() {
            @Override
            public void b(f event, float x, float y) {
                soundManager.playClickSound();
                Map<String, Object> params = new HashMap<String, Object>();
                // A new LevelRef in the same pack with the level number one higher, e.g. RED_PACK
                // level 4 leads to RED_PACK level 5.
                params.put("level",
                        new LevelRef(levelRef.getPack(), levelRef.getLevel() + 1));
                game.showScreen(ScreenType.LEVEL_GAME_SCREEN, params);
            }
        });

        r buttonsTable = new r();
        buttonsTable.T().a(5, 15, 5, 15);
        buttonsTable.d(levelPacksButton);
        buttonsTable.d(levelRepeatButton);
        // The next-level control is added only when the level number is at most 15 and progress
        // reports the following level as not locked; level 15 checks level 16, while from level 16
        // upward the control is never added.
        if (levelRef.getLevel() <= 15 && !progress.isLevelLocked(levelRef.getPack(), levelRef.getLevel() + 1))
            buttonsTable.d(levelNextButton);

        r darumaRow = new r();
        darumaRow.T().a(5, 10, 5, 10);
        Drawable levelCompleteDaruma;
        // Picks the figure graphic by pack; any pack other than the three listed falls back to the
        // yellow graphic.
        switch (levelRef.getPack()) {
            case YELLOW_PACK:
                levelCompleteDaruma = assets.getLevelCompleteYellowDaruma();
                break;
            case RED_PACK:
                levelCompleteDaruma = assets.getLevelCompleteRedDaruma();
                break;
            case BLUE_PACK:
                levelCompleteDaruma = assets.getLevelCompleteBlueDaruma();
                break;
            default:
                levelCompleteDaruma =assets.getLevelCompleteYellowDaruma();
        }

        for (int i = 0; i < 3; i++) {
            final OverlayActor daruma = new OverlayActor(levelCompleteDaruma,
                    assets.getLevelBigDarumaShadow(Skin.SHADOW_KEY));
            darumaRow.d(daruma).a(daruma.m() / assets.getUiScale(),
                    daruma.n() / assets.getUiScale());
            // Only indexes below starCount get the action, so a count of 2 animates figures 0 and
            // 1 and leaves figure 2 plain, and a count above 3 still animates only the three
            // figures.
            if (i < starCount) {
                daruma.a(
                        com.badlogic.gdx.f.a.a.a.a(
                                com.badlogic.gdx.f.a.a.a.a(0.8f + i * 0.5f,
                                        new Action() {
                                    @Override
                                    public boolean a(float delta) {
                                        daruma.hide();
                                        return true;
                                    }
                                }), createLevelAction(i))
                );
            }
        }

        r table = new r();
        table.T().c(10);

        table.d(levelCompleteLabel).a(levelCompleteLabel.m() / assets.getUiScale(), levelCompleteLabel.n() / assets.getUiScale());
        table.S();
        table.d(darumaRow);
        table.S();
        table.d(buttonsTable);
        return table;
    }

    /**
     * Returns an action that plays the star sound for index 0, 1 or 2, and null for any other
     * index; the loop in createContent only passes 0 to 2.
     */
    private Action createLevelAction(int i) {
        Action action = null;
        if (i == 0) {
            action = new Action() {
                @Override
                public boolean a(float delta) {
                    soundManager.playStarSoundOne();

                    return true;
                }
            };
        } else if (i == 1) {
            action = new Action() {
                @Override
                public boolean a(float delta) {
                    soundManager.playStarSoundTwo();
                    return true;
                }
            };
        } else if (i == 2) {
            action = new Action() {
                @Override
                public boolean a(float delta) {
                    soundManager.playStarSoundThree();
                    return true;
                }
            };
        }
        return action;

    }

    @Override
    protected void onShown() {
        super.onShown();
        // Runs after the superclass's onShown so that its handling comes first.
        soundManager.startCombo();
    }

    /**
     * Only createContent reads this value, so calling it after the content is built does not
     * change the figures already created.
     */
    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }
}
