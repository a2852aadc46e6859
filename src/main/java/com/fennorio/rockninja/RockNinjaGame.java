/*
 * Hosts the libGDX game: the constructor only stores the platform services passed in, create()
 * builds the shared objects (sprite batch, assets, player prefs, level progress, music, combo
 * meter, stats and controller) and opens the loading screen, and showScreen() replaces the active
 * screen. Each screen is built with this game object and reaches the shared objects and services
 * through its getters, so getters for objects made in create() return null before it runs. The
 * lifecycle callbacks log and then defer to Game, which forwards them to the active screen.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import com.fennorio.rockninja.events.CallbackHolder;
import com.fennorio.rockninja.events.GameView;
import com.fennorio.rockninja.events.ItemCallback;
import com.fennorio.rockninja.events.ItemSource;
import com.fennorio.rockninja.events.MenuListener;
import com.fennorio.rockninja.events.Named;
import com.fennorio.rockninja.events.ShopListener;
import com.fennorio.rockninja.events.SimpleListener;
import com.fennorio.rockninja.levels.LevelGameScreen;
import com.fennorio.rockninja.levels.LevelProgress;
import com.fennorio.rockninja.levels.LevelRef;
import com.fennorio.rockninja.levels.LevelSelectScreen;
import com.fennorio.rockninja.levels.PackSelectionScreen;
import com.fennorio.rockninja.levels.PackType;
import com.fennorio.rockninja.model.CoinPack;
import com.fennorio.rockninja.screen.BaseScreen;
import com.fennorio.rockninja.screen.ControlsScreen;
import com.fennorio.rockninja.screen.DifficultySelectionScreen;
import com.fennorio.rockninja.screen.EndlessGameScreen;
import com.fennorio.rockninja.screen.LoadingScreen;
import com.fennorio.rockninja.screen.MenuScreen;
import com.fennorio.rockninja.screen.ScreenType;
import com.fennorio.rockninja.screen.TutorialScreen;

import java.util.Map;

public class RockNinjaGame extends Game {

    private FPSLogger renderer;

    private SpriteBatch spriteBatch;

    private GameAssets assets;

    GamePrefs playerData;

    private LevelProgress levelManager;

    private GameListener stats;

    private Controller controller;

    private MusicManager spawner;

    private ComboMeter gameplay;

    private Difficulty difficulty;

    /**
     * The screen built by the last showScreen call; it is disposed when the next call replaces it.
     */
    private BaseScreen currentScreen;

    private final CallbackHolder platformInfo;

    private final GameView saveService;

    private final ItemSource eventBus;

    private final ShopListener eventLog;

    private final MenuListener adService;

    private final Named socialService;

    private final SimpleListener purchaseService;

    /**
     * Only stores the platform services; everything that needs libGDX is built later in create().
     */
    public RockNinjaGame(CallbackHolder platformInfo, GameView saveService, ItemSource eventBus, ShopListener eventLog, MenuListener adService, Named socialService, SimpleListener purchaseService) {
        this.platformInfo = platformInfo;
        this.saveService = saveService;
        this.eventBus = eventBus;
        this.eventLog = eventLog;
        this.adService = adService;
        this.socialService = socialService;
        this.purchaseService = purchaseService;
    }

    @Override
    public void create() {
        Gdx.app.setLogLevel(0);
        Gdx.app.log("Rock Ninja", "Creating game...");
        // Lets the Android back key reach the game's own input handling instead of closing the
        // app.
        Gdx.input.setCatchBackKey(true);

        renderer = new FPSLogger();
        spriteBatch = new SpriteBatch();

        // Order matters here: MusicManager and ComboMeter take the assets and the player prefs, so
        // those are built first.
        assets = new GameAssets();
        playerData = new GamePrefs();
        levelManager = new LevelProgress();
        spawner = new MusicManager(assets, playerData);
        gameplay = new ComboMeter(assets, playerData);

        // On each coin pack notification the pack's coins are added to the saved balance, ads are
        // marked removed and the prefs are saved; for example, 120 coins plus a 500-coin pack
        // stores 620.
        eventBus.addListener(new ItemCallback() {
            @Override
            public void onItemChanged(CoinPack coinPack) {
                playerData.setCoins(playerData.getCoins() + coinPack.getCoins());
                playerData.setAdsRemoved(true);
                playerData.save();
            }
        });

        // stats must exist before the Controller, which receives it along with adService and
        // playerData.
        stats = new GameListener();
        controller = new Controller(adService, playerData, stats);
        // init() runs once its dependencies exist and before the first screen opens.
        controller.init();

        // The loading screen is the first screen shown.
        showScreen(ScreenType.LOADING_SCREEN);
    }

    public MusicManager getSpawner() {
        return spawner;
    }

    public ComboMeter getGameplay() {
        return gameplay;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    /**
     * Stays null until a screen sets it, so readers of getDifficulty() must expect null before
     * that.
     */
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public GameView getSaveService() {
        return saveService;
    }

    public ItemSource getEventBus() {
        return eventBus;
    }

    public ShopListener getEventLog() {
        return eventLog;
    }

    public GameListener getStats() {
        return stats;
    }

    public Controller getController() {
        return controller;
    }

    public Named getSocialService() {
        return socialService;
    }

    public SimpleListener getPurchaseService() {
        return purchaseService;
    }

    public SpriteBatch getSpriteBatch() {
        return spriteBatch;
    }

    public GameAssets getAssets() {
        return assets;
    }

    public CallbackHolder getPlatformInfo() {
        return platformInfo;
    }

    public GamePrefs getPlayerData() {
        return playerData;
    }

    public LevelProgress getLevelManager() {
        return levelManager;
    }

    /**
     * Passes null args, so use it only for screen types that read no arguments; the two level
     * screens call args.get and would fail.
     */
    public void showScreen(ScreenType screenType) {
        showScreen(screenType, null);
    }

    public void showScreen(ScreenType screenType, Map<String, Object> args) {
        ScreenType oldScreen = ScreenType.INIT_APP;
        if (currentScreen != null) {
            oldScreen = currentScreen.getScreen();

            // The outgoing screen is disposed before its replacement is built, so the new screen
            // is created after the old one's resources are released.
            currentScreen.dispose();
        }

        switch (screenType) {
            case LOADING_SCREEN:
                currentScreen = new LoadingScreen(this);
                break;
            case MENU_SCREEN:
                currentScreen = new MenuScreen(this);
                break;
            case DIFFICULTY_SELECTION_SCREEN:
                currentScreen = new DifficultySelectionScreen(this);
                break;
            case CONTROLS_SCREEN:
                currentScreen = new ControlsScreen(this);
                break;
            case ENDLESS_GAME_SCREEN:
                currentScreen = new EndlessGameScreen(this);
                break;
            case TUTORIAL_SCREEN:
                currentScreen = new TutorialScreen(this);
                break;
            case PACK_SELECTION_SCREEN:
                currentScreen = new PackSelectionScreen(this);
                break;
            case LEVEL_SELECTION_SCREEN: {
                // Needs args holding a PackType under "pack"; a null map throws
                // NullPointerException and a value of another type throws ClassCastException.
                PackType pack = (PackType) args.get("pack");
                currentScreen = new LevelSelectScreen(this, pack);
            } break;
            case LEVEL_GAME_SCREEN: {
                // Likewise needs a LevelRef stored under "level".
                LevelRef level = (LevelRef) args.get("level");
                currentScreen = new LevelGameScreen(this, level);
            } break;
            default:
                break;
        }

        // Game.setScreen hides the previous screen, then shows the new one and resizes it to the
        // current window.
        setScreen(currentScreen);
    }

    @Override
    public void dispose() {
        Gdx.app.log("Rock Ninja", "Disposing game...");
        // super.dispose() comes first, so the active screen is hidden before the batch and assets
        // it draws with are released.
        super.dispose();

        Gdx.app.log("Rock Ninja", "Disposing SpriteBatch...");
        spriteBatch.d();

        Gdx.app.log("Rock Ninja", "Disposing assets...");
        assets.dispose();
    }

    @Override
    public void render() {
        // Game.render() renders the active screen each frame.
        super.render();
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Rock Ninja", "Resizing game to: " + width + " x " + height);
        // Game passes the new size on to the active screen.
        super.resize(width, height);
    }

    @Override
    public void pause() {
        Gdx.app.log("Rock Ninja", "Pausing game...");
        super.pause();
    }

    @Override
    public void resume() {
        Gdx.app.log("Rock Ninja", "Resuming game...");
        super.resume();
    }
}
