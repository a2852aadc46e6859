/*
 * Common base for the game's screens: keeps the RockNinjaGame and this screen's ScreenType, and
 * routes screen changes to game.showScreen.
 */
package com.fennorio.rockninja.screen;

import com.badlogic.gdx.Screen;

import com.fennorio.rockninja.RockNinjaGame;
import java.util.Map;

public abstract class BaseScreen implements Screen {

    protected final RockNinjaGame game;
    private final ScreenType screen;

    public BaseScreen(RockNinjaGame game, ScreenType screen) {
        this.game = game;
        this.screen = screen;
    }

    public void changeScreen(ScreenType screen, Map<String, Object> params){
        this.game.showScreen(screen, params);
    }

    /**
     * Passes null params, so the target screen receives no parameter map.
     */
    public void changeScreen(ScreenType screen){
        this.game.showScreen(screen, null);
    }

    public ScreenType getScreen(){
        return screen;
    }

}
