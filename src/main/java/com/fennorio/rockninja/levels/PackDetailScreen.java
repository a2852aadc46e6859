/*
 * Builds a result screen with a heading taken from the level-failed asset and two controls: one
 * opens level selection for the current pack, the other restarts the same level. Both callbacks
 * play a click sound on the ComboMeter, fill a fresh parameter map and pass it to game.showScreen
 * with the target ScreenType. Once the screen is shown, the ComboMeter's startCombo is called
 * after the superclass's onShown.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.f;
import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.RockNinjaGame;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.screen.ScreenType;
import com.fennorio.rockninja.screen.SkippableScreen;
import com.fennorio.rockninja.screen.Transition;
import com.fennorio.rockninja.screen.Updatable;

import java.util.HashMap;
import java.util.Map;

public class PackDetailScreen extends SkippableScreen {

    final ComboMeter soundManager;
    final LevelRef levelRef;
    final RockNinjaGame game;
    private final GameAssets assets;

    public PackDetailScreen(final RockNinjaGame game, GameStage stage,
            Updatable gameScreen, LevelRef levelRef) {

        super(stage, gameScreen, true, game.getAssets().getTintedOverlay(Skin.TEXTURE_KEY), false, Transition.SLIDE_SLOW, Transition.SLIDE_FAST, true);
        this.game = game;
        this.levelRef = levelRef;

        assets = game.getAssets();
        soundManager = game.getGameplay();
    }

    @Override
    protected r createContent() {
        // The heading graphic is the level-failed asset from GameAssets.
        final g packFinishedLabel = new g(assets.getLevelFailed());

        a levelPacksButton = Skin.createButton(assets, assets.getResultsHome(),
                assets.getUiScale(), null);
        levelPacksButton.a(new e() {
            @Override
            public void b(f event, float x, float y) {
                soundManager.playClickSound();
                Map<String, Object> params = new HashMap<String, Object>();
                // The current PackType goes under the key "pack" for the level selection screen.
                params.put("pack", levelRef.getPack());
                game.showScreen(ScreenType.LEVEL_SELECTION_SCREEN, params);
            }
        });

        a levelRepeatButton = Skin.createIconButton(assets, assets.getLevelsRepeat(),
                assets.getUiScale(), null);
        levelRepeatButton.a(new e() {
            @Override
            public void b(f event, float x, float y) {
                soundManager.playClickSound();
                Map<String, Object> params = new HashMap<String, Object>();
                // The same LevelRef goes under "level", so the game screen replays this level.
                params.put("level", levelRef);
                game.showScreen(ScreenType.LEVEL_GAME_SCREEN, params);
            }
        });

        // Unlike LevelDetailScreen, no next-level control is added here; only these two controls
        // go into the row.
        r buttonsTable = new r();
        buttonsTable.T().a(5, 15, 5, 15);
        buttonsTable.d(levelPacksButton);
        buttonsTable.d(levelRepeatButton);

        r table = new r();
        table.T().c(10);

        table.d(packFinishedLabel).a(packFinishedLabel.m() / assets.getUiScale(), packFinishedLabel.n() / assets.getUiScale());
        table.S();
        table.d(buttonsTable);
        return table;
    }

    @Override
    protected void onShown() {
        super.onShown();
        soundManager.startCombo();
    }
}
