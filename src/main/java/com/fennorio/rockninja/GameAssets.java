/*
 * Loads the game's textures, fonts, sounds and music through one libGDX AssetManager and hands
 * them out, choosing HD or SD atlases from the screen size and ogg or mp3 audio from the platform
 * when it is constructed. The loading and tutorial atlases are fetched on their own by
 * loadLoadingAssets and loadTutorialAssets, each wrapped in a Skin, and dropped from the manager
 * by the matching unload methods. Everything else is queued by queueAssets and can be used only
 * after finishLoading has pulled each asset out of the manager into a field or a Skin. The getters
 * then look regions up by name in one of the Skins or return the cached fields, and dispose
 * finishes with the three finishLoading Skins and the manager.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.fennorio.rockninja.assets.AtlasFontLoader;
import com.fennorio.rockninja.assets.AtlasFontParameter;
import com.fennorio.rockninja.assets.CharacterAnimations;
import com.fennorio.rockninja.model.NinjaCharacter;
import com.fennorio.rockninja.actors.DarumaColor;

/**
 * Access to all of the game's assets (textures, fonts, sounds and music).
 */
public class GameAssets {

    /**
     * Builds the AssetManager key for a font: fontFilePath("font") gives "data/font/font.fnt".
     * queueAssets passes the same bare name again to createFontParams as the region name, so
     * renaming a font means changing both strings.
     */
    private final static String fontFilePath(String fontName) {
        return "data/font/" + fontName + ".fnt";
    }

    /**
     * These strings are the AssetManager keys for the fonts. queueAssets and finishLoading must
     * both use these same fields, or get will not find the font.
     */
    private static final String fontName           = fontFilePath("font");
    private static final String fontTintName       = fontFilePath("fonttint");
    private static final String fontElegantName    = fontFilePath("fontelegant2");
    private static final String fontSmallGrobName  = fontFilePath("fontsmallgrobold");
    private static final String fontBigNumbersName = fontFilePath("fontbignumbersgrobold");
    private static final String fontSmallNumbersName = fontFilePath("fontsmallnumbersshadow");
    private static final String fontCurrencyName   = fontFilePath("fontcurrency");
    /**
     * Every Sound and Music field stays null until finishLoading assigns it. Each one is fetched
     * with the same folder, base name and soundExtension that queueAssets queued.
     */
    private Sound            clickSound;
    private Sound            cashRegisterSound;
    private Sound            boingSound;
    private Sound            shieldSound;
    private Sound            rockExplosionSound;
    private Sound            rockShrinkSound;
    private Sound            rockShrinkBlopSound;
    private Sound            bell1Sound;
    private Sound            bell2Sound;
    private Sound            bell3Sound;
    private Sound            potionDrinkSound;
    private Sound            comboSound;
    private Sound            ravenSound;
    private Sound            shurikenSound;
    private Sound            gameOverSound;
    private Sound            gongSound;
    private Sound            successSound;
    private Music                menuMusic;
    private Music                gameplayMusic;
    private Music fuzzyMusic;
    /**
     * The loading and tutorial Skins are set by their own load methods. The other three Skins are
     * set in finishLoading, and they stay null until that method runs.
     */
    private Skin      loadingAtlas;
    private Skin      mainAtlas;
    private Skin      menuAtlas;
    private Skin      tutorialAtlas;
    private Skin      ninePatchAtlas;
    /**
     * Built in finishLoading from the main atlas, with one addCharacter call for each of the four
     * characters listed there. The four getHeroEffect getters read from it, so they need
     * finishLoading to have run.
     */
    private CharacterAnimations                heroEffects;
    /**
     * Holds every region named "raven" in the main atlas, each frame shown for 0.2 seconds. One
     * instance is shared by all callers of getRavenAnimation.
     */
    private Animation                    ravenAnimation;
    /**
     * The seven fonts are cached here by finishLoading, which also gives each one linear texture
     * filtering, so the getters return null before that method runs.
     */
    private BitmapFont               font;
    private BitmapFont               fontTint;
    private BitmapFont               fontElegant;
    private BitmapFont               fontSmallGrob;
    private BitmapFont               fontBigNumbers;
    private BitmapFont               fontSmallNumbers;
    private BitmapFont               fontCurrency;
    /**
     * Either ".mp3" or ".ogg", fixed in the constructor. Because every sound and music path
     * appends it, queueAssets and finishLoading build identical keys.
     */
    private final String soundExtension;
    /**
     * The single manager behind every load, get, isLoaded and unload call in the class.
     */
    private AssetManager     assetManager;
    /**
     * Assigned only in the constructor and never changed afterwards. This keeps the HD or SD path
     * chosen by a load method equal to the one its unload method and finishLoading test. It also
     * decides getUiScale.
     */
    private boolean              hdMode;

    /**
     * Reads Gdx.graphics and Gdx.app, so the object has to be created after libGDX has set those
     * statics at application start. The manager and its font loader must exist before any load or
     * queue method runs.
     */
    public GameAssets() {
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();
        assetManager = new AssetManager(resolver);
        // Registering AtlasFontLoader for BitmapFont routes every BitmapFont load through this
        // manager to it. This is why queueAssets passes an AtlasFontParameter with each font.
        assetManager.setLoader(BitmapFont.class, new AtlasFontLoader(resolver));

        // HD assets unless the screen is below 960x720 in both dimensions
        if (Gdx.graphics.getWidth() < 960 && Gdx.graphics.getHeight()< 720) {
            hdMode = false;
        } else {
            hdMode = true;
        }

        // iOS gets mp3 sounds, every other platform ogg
        switch (Gdx.app.getType()) {
        // Every branch assigns soundExtension, and the default branch covers any other application
        // type, as Java's definite-assignment rule for a final field requires. Android, Desktop
        // and WebGL fall through to the default branch and get ".ogg".
        case iOS:
            soundExtension = ".mp3";
            break;
        case Android:
        case Desktop:
        case WebGL:
        default:
            soundExtension = ".ogg";
            break;
        }
    }

    /**
     * The atlas path depends on hdMode, and unloadLoadingAssets checks the same path.
     */
    public void loadLoadingAssets() {
        // In HD mode this is "data/HD/loading.txt", otherwise "data/SD/loading.txt".
        // unloadLoadingAssets rebuilds the same string from hdMode.
        String loadingPath;
        if (hdMode) {
            loadingPath = "data/HD/loading.txt";
        } else {
            loadingPath = "data/SD/loading.txt";
        }
        assetManager.load(loadingPath, TextureAtlas.class);
        assetManager.b();

        // AssetManager.get throws if the atlas has not finished loading by this point, so the call
        // before it must leave the atlas loaded.
        TextureAtlas loadingData = assetManager.get(loadingPath);
        // Each call builds a new Skin and overwrites the field, so unloadLoadingAssets only ever
        // deals with the most recent one.
        loadingAtlas = new Skin(loadingData);

    }

    /**
     * Same pattern as loadLoadingAssets: queue the atlas, then fetch it and wrap it in a Skin.
     */
    public void loadTutorialAssets() {
        // Same HD/SD choice as loadLoadingAssets, giving "data/HD/tutorial.txt" or
        // "data/SD/tutorial.txt".
        String tutorialPath;
        if (hdMode) {
            tutorialPath = "data/HD/tutorial.txt";
        } else {
            tutorialPath = "data/SD/tutorial.txt";
        }
        assetManager.load(tutorialPath, TextureAtlas.class);
        assetManager.b();

        TextureAtlas tutorialData = assetManager.get(tutorialPath);
        // The getTutorial getters read this Skin, so they fail with NullPointerException until
        // this line has run.
        tutorialAtlas = new Skin(tutorialData);
    }

    /**
     * Only the path matching hdMode is checked, which is the path loadTutorialAssets used. The isLoaded
     * guard makes a call before loading, or a second call, do nothing. The Skin is handled before
     * the manager unloads the atlas it wraps.
     */
    public void unloadTutorial() {
        // Exactly one of the two blocks runs, because hdMode is fixed at construction. Only the
        // path matching the current mode is ever checked.
        if (hdMode) {
            if (assetManager.isLoaded("data/HD/tutorial.txt")) {
                tutorialAtlas.d();
                assetManager.unload("data/HD/tutorial.txt");
            }
        }
        if (!hdMode) {
            if (assetManager.isLoaded("data/SD/tutorial.txt")) {
                tutorialAtlas.d();
                assetManager.unload("data/SD/tutorial.txt");
            }
        }
    }

    /**
     * Mirrors unloadTutorial. The isLoaded guard makes repeated calls or calls before
     * loadLoadingAssets do nothing.
     */
    public void unloadLoadingAssets() {
        // As in unloadTutorial, hdMode picks a single path, and the other block is skipped.
        if (hdMode) {
            if (assetManager.isLoaded("data/HD/loading.txt")) {
                loadingAtlas.d();
                assetManager.unload("data/HD/loading.txt");
            }
        }
        if (!hdMode) {
            if (assetManager.isLoaded("data/SD/loading.txt")) {
                loadingAtlas.d();
                assetManager.unload("data/SD/loading.txt");
            }
        }
    }

    /**
     * This method only queues assets, and none of them can be used until loading has finished and
     * finishLoading has run. Every path queued here needs a matching get in finishLoading,
     * and every get there needs a path queued here.
     */
    public void queueAssets() {
        // Each font key is paired with parameters that name the shared atlas and the font's
        // region. For example, fontName "data/font/font.fnt" goes with region "font" in
        // "data/font/fonts.txt".
        assetManager.load(fontName, BitmapFont.class, createFontParams("font"));
        assetManager.load(fontTintName, BitmapFont.class, createFontParams("fonttint"));
        assetManager.load(fontElegantName, BitmapFont.class, createFontParams("fontelegant2"));
        assetManager.load(fontSmallGrobName, BitmapFont.class, createFontParams("fontsmallgrobold"));
        assetManager.load(fontBigNumbersName, BitmapFont.class, createFontParams("fontbignumbersgrobold"));
        assetManager.load(fontSmallNumbersName, BitmapFont.class, createFontParams("fontsmallnumbersshadow"));
        assetManager.load(fontCurrencyName, BitmapFont.class, createFontParams("fontcurrency"));

        // Only one pair of main and menu atlases is queued. finishLoading must read the same pair,
        // which it does by testing hdMode in the same way.
        if (hdMode) {
            assetManager.load("data/HD/main.txt", TextureAtlas.class);
            assetManager.load("data/HD/menu.txt", TextureAtlas.class);
        } else {
            assetManager.load("data/SD/main.txt", TextureAtlas.class);
            assetManager.load("data/SD/menu.txt", TextureAtlas.class);
        }
        // The nine-patch atlas uses a single path for both modes, so it is loaded at the same size
        // whatever the screen is.
        assetManager.load("data/ninepatch.txt", TextureAtlas.class);

        // On Android this key is "data/sounds/click.ogg", and on iOS it is
        // "data/sounds/click.mp3". finishLoading rebuilds each of these 17 sound strings exactly,
        // and a key that differs would make get throw.
        assetManager.load("data/sounds/click" + soundExtension, Sound.class);
        assetManager.load("data/sounds/cashregister" + soundExtension, Sound.class);
        assetManager.load("data/sounds/boing" + soundExtension, Sound.class);
        assetManager.load("data/sounds/shield" + soundExtension, Sound.class);
        assetManager.load("data/sounds/rockexplosion" + soundExtension, Sound.class);
        assetManager.load("data/sounds/rockshrink" + soundExtension, Sound.class);
        assetManager.load("data/sounds/rockshrinkblop" + soundExtension, Sound.class);
        assetManager.load("data/sounds/bell1" + soundExtension, Sound.class);
        assetManager.load("data/sounds/bell2" + soundExtension, Sound.class);
        assetManager.load("data/sounds/bell3" + soundExtension, Sound.class);
        assetManager.load("data/sounds/potiondrink" + soundExtension, Sound.class);
        assetManager.load("data/sounds/combo" + soundExtension, Sound.class);
        assetManager.load("data/sounds/raven" + soundExtension, Sound.class);
        assetManager.load("data/sounds/shuriken" + soundExtension, Sound.class);
        assetManager.load("data/sounds/gameover" + soundExtension, Sound.class);
        assetManager.load("data/sounds/gong" + soundExtension, Sound.class);
        assetManager.load("data/sounds/success" + soundExtension, Sound.class);

        // Music lives in the same folder and uses the same extension as the sounds. It is queued
        // as Music, so finishLoading must store it in a Music field.
        assetManager.load("data/sounds/menumusic" + soundExtension, Music.class);
        assetManager.load("data/sounds/gameplaymusic" + soundExtension, Music.class);
        assetManager.load("data/sounds/fuzzy" + soundExtension, Music.class);
    }

    // All fonts share one atlas and are picked by region name
    private AtlasFontParameter createFontParams(String fontName) {
        // A new parameter object is made for each font, so each load call carries its own region
        // name.
        AtlasFontParameter params = new AtlasFontParameter();
        params.atlasPath = "data/font/fonts.txt";
        params.regionName = fontName;
        return params;
    }

    public float getUiScale() {
        // Returns 2 in HD mode and 1 in SD mode. A 1280x720 screen gives 2 and an 800x600 screen
        // gives 1.
        return hdMode ? 2 : 1;
    }

    /**
     * Returns the same manager that every load, get and unload call in this class uses.
     */
    public AssetManager getAssetManager() {
        return assetManager;
    }

    /**
     * Must run only after every asset queued by queueAssets is loaded, because each get here
     * throws for an asset that is not. It wraps the atlases in Skins, registers the character
     * animations, sets up the fonts, and caches the sounds and music in fields.
     */
    public void finishLoading() {
        TextureAtlas ninePatchData = assetManager.get("data/ninepatch.txt");
        ninePatchAtlas = new Skin(ninePatchData);

        // The HD/SD test here must match the one in queueAssets, or get asks for atlases that were
        // never queued.
        TextureAtlas menuData;
        TextureAtlas mainData;
        if (hdMode) {
            menuData = assetManager.get("data/HD/menu.txt");
            mainData = assetManager.get("data/HD/main.txt");
        } else {
            menuData = assetManager.get("data/SD/menu.txt");
            mainData = assetManager.get("data/SD/main.txt");
        }

        menuAtlas = new Skin(menuData);
        mainAtlas = new Skin(mainData);

        // Each character is registered with three region names from the main atlas. HIRO uses bare
        // names, while the others add a prefix such as "kb_". getHeroEffect reads the stop
        // animation, getHeroEffectSecondary the run animation and getHeroEffectTertiary the over
        // animation.
        heroEffects = new CharacterAnimations(mainData);
        heroEffects.addCharacter(NinjaCharacter.HIRO, "stop", "run", "over");
        heroEffects.addCharacter(NinjaCharacter.BILL, "kb_stop", "kb_run", "kb_over");
        heroEffects.addCharacter(NinjaCharacter.HECTOR_6, "im_stop", "im_run", "im_over");
        heroEffects.addCharacter(NinjaCharacter.PACO, "tmnt_stop", "tmnt_run", "tmnt_over");

        // All regions named "raven" become frames at 0.2 seconds each. With four such regions, one
        // cycle would last 0.8 seconds.
        Array<AtlasRegion> ravenRegions = mainData.findRegions("raven");
        ravenAnimation = new Animation(0.2f, ravenRegions);

        // Get references to the actual font
        font = assetManager.get(fontName);
        // Linear filtering for both minification and magnification smooths glyphs when they are
        // drawn scaled, for example at getUiScale 2.
        font.c().k()
                .setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // font and fontTint pass -0.4f to b, while the other five fonts pass -0.5f.
        font.b(-0.4f);
        
        fontTint = assetManager.get(fontTintName);
        fontTint.c().k()
                .setFilter(TextureFilter.Linear, TextureFilter.Linear);
        fontTint.b(-0.4f);
        
        // The same three steps repeat for each remaining font: get by key, set linear filtering,
        // then call b with -0.5f.
        fontElegant = assetManager.get(fontElegantName);
        fontElegant.c().k()
                .setFilter(TextureFilter.Linear, TextureFilter.Linear);
        fontElegant.b(-0.5f);
        
        fontSmallGrob = assetManager.get(fontSmallGrobName);
        fontSmallGrob.c().k()
                .setFilter(TextureFilter.Linear, TextureFilter.Linear);
        fontSmallGrob.b(-0.5f);
        
        fontBigNumbers = assetManager.get(fontBigNumbersName);
        fontBigNumbers.c().k()
                .setFilter(TextureFilter.Linear, TextureFilter.Linear);
        fontBigNumbers.b(-0.5f);
        
        fontSmallNumbers = assetManager.get(fontSmallNumbersName);
        fontSmallNumbers.c().k()
                .setFilter(TextureFilter.Linear, TextureFilter.Linear);
        fontSmallNumbers.b(-0.5f);
        
        fontCurrency = assetManager.get(fontCurrencyName);
        fontCurrency.c().k()
                .setFilter(TextureFilter.Linear, TextureFilter.Linear);
        fontCurrency.b(-0.5f);

        // Sounds
        clickSound = assetManager.get("data/sounds/click" + soundExtension);
        // Each key must match queueAssets character for character, soundExtension included. get
        // returns a generic type, so storing an asset queued as Music in a Sound field would fail
        // with ClassCastException at the assignment.
        cashRegisterSound = assetManager.get("data/sounds/cashregister" + soundExtension);
        boingSound = assetManager.get("data/sounds/boing" + soundExtension);
        shieldSound = assetManager.get("data/sounds/shield" + soundExtension);
        rockExplosionSound = assetManager.get("data/sounds/rockexplosion" + soundExtension);
        rockShrinkSound = assetManager.get("data/sounds/rockshrink" + soundExtension);
        rockShrinkBlopSound = assetManager.get("data/sounds/rockshrinkblop" + soundExtension);
        bell1Sound = assetManager.get("data/sounds/bell1" + soundExtension);
        bell2Sound = assetManager.get("data/sounds/bell2" + soundExtension);
        bell3Sound = assetManager.get("data/sounds/bell3" + soundExtension);
        potionDrinkSound = assetManager.get("data/sounds/potiondrink" + soundExtension);
        comboSound = assetManager.get("data/sounds/combo" + soundExtension);
        ravenSound = assetManager.get("data/sounds/raven" + soundExtension);
        shurikenSound = assetManager.get("data/sounds/shuriken" + soundExtension);
        gameOverSound = assetManager.get("data/sounds/gameover" + soundExtension);
        gongSound = assetManager.get("data/sounds/gong" + soundExtension);
        successSound = assetManager.get("data/sounds/success" + soundExtension);

        // The three Music assets are stored once here. Every caller of their getters shares the
        // same instance.
        menuMusic = assetManager.get("data/sounds/menumusic" + soundExtension);
        gameplayMusic = assetManager.get("data/sounds/gameplaymusic" + soundExtension);
        fuzzyMusic = assetManager.get("data/sounds/fuzzy" + soundExtension);
    }

    /**
     * The font getters return the cached instances, which are null until finishLoading runs.
     */
    public BitmapFont getFont() {
        return font;
    }

    public BitmapFont getFontTint() {
        return fontTint;
    }

    public BitmapFont getFontElegant() {
        return fontElegant;
    }

    public BitmapFont getFontSmallGrob() {
        return fontSmallGrob;
    }

    public BitmapFont getFontBigNumbers() {
        return fontBigNumbers;
    }

    public BitmapFont getFontSmallNumbers() {
        return fontSmallNumbers;
    }
    
    public BitmapFont getFontCurrency() {
        return fontCurrency;
    }

    /**
     * The loading getters require loadLoadingAssets to have run first. Otherwise loadingAtlas is
     * null and the call throws NullPointerException.
     */
    public Drawable getLoadingSprite() {
        return loadingAtlas.d("loading");
    }

    public Drawable getLoadingDarumaYellow() {
        // The three loading daruma regions differ only in their color suffix.
        return loadingAtlas.d("loadingdarumayellow");
    }

    public Drawable getLoadingDarumaRed() {
        return loadingAtlas.d("loadingdarumared");
    }

    public Drawable getLoadingDarumaBlue() {
        return loadingAtlas.d("loadingdarumablue");
    }

    /**
     * The menu, main and nine-patch getters require finishLoading to have run first. Otherwise
     * the Skin field is null.
     */
    public Drawable getLogo() {
        return menuAtlas.d("logo");
    }

    public Drawable getRay() {
        return menuAtlas.d("ray");
    }

    /**
     * getRaySmall reads mainAtlas while getRay reads menuAtlas, so the two rays come from
     * different atlases.
     */
    public Drawable getRaySmall() {
        return mainAtlas.d("raysmall");
    }

    public Drawable getMenuCoin() {
        return menuAtlas.d("menucoin");
    }

    public Drawable getPlayButton() {
        return menuAtlas.d("playbutton");
    }

    public Drawable getAdventureButton() {
        return menuAtlas.d("adventurebutton");
    }

    /**
     * Returns a TextureRegion through a(...) instead of a Drawable through d(...), like the other
     * button getters that return TextureRegion.
     */
    public TextureRegion getSettingsButton() {
        return menuAtlas.a("settings");
    }

    public TextureRegion getControlsButton() {
        return menuAtlas.a("controls");
    }

    public TextureRegion getFacebookButton() {
        return menuAtlas.a("facebook");
    }

    /**
     * Reads "dojopotion", the same region getDojoPotion returns, so both getters give the same
     * image.
     */
    public Drawable getDojoPotionItem() {
        return mainAtlas.d("dojopotion");
    }

    public Drawable getPotionsOverlay() {
        return mainAtlas.d("potionsoverlay");
    }

    public Drawable getSignInOn() {
        return menuAtlas.d("signinon");
    }

    public Drawable getSignInOff() {
        return menuAtlas.d("signinoff");
    }

    public Drawable getSignOutOn() {
        return menuAtlas.d("signouton");
    }

    public Drawable getSignOutOff() {
        return menuAtlas.d("signoutoff");
    }

    public TextureRegion getGameCenterButton() {
        return menuAtlas.a("gamecenter");
    }

    public TextureRegion getAchievementsButton() {
        return menuAtlas.a("achievements");
    }

    public TextureRegion getLeaderboardsButton() {
        return menuAtlas.a("leaderboards");
    }

    public Drawable getOn() {
        return menuAtlas.d("on");
    }

    public Drawable getOff() {
        return menuAtlas.d("off");
    }

    public Drawable getCloseWindow() {
        return menuAtlas.d("closewindow");
    }

    /**
     * The three difficulty images and the three matching "difficulty" images below come from
     * menuAtlas.
     */
    public Drawable getBobEasy() {
        return menuAtlas.d("bobeasy");
    }

    public Drawable getBobMedium() {
        return menuAtlas.d("bobmedium");
    }

    public Drawable getBobHard() {
        return menuAtlas.d("bobhard");
    }

    public Drawable getDifficultyEasy() {
        return menuAtlas.d("difficultyeasy");
    }

    public Drawable getDifficultyMedium() {
        return menuAtlas.d("difficultymedium");
    }

    public Drawable getDifficultyHard() {
        return menuAtlas.d("difficultyhard");
    }

    public Drawable getDifficultyHighScore() {
        return menuAtlas.d("difficultyhighscore");
    }

    public Drawable getLock() {
        return menuAtlas.d("lock");
    }

    /**
     * The tutorial getters require loadTutorialAssets to have run first, because tutorialAtlas is set
     * only there.
     */
    public Drawable getTutorial1() {
        return tutorialAtlas.d("tutorial1");
    }

    public Drawable getTutorial2() {
        return tutorialAtlas.d("tutorial2");
    }

    public Drawable getTutorial3() {
        return tutorialAtlas.d("tutorial3");
    }

    public Drawable getTutorialContinue() {
        return tutorialAtlas.d("tutorialcontinue");
    }

    /**
     * The pack daruma and pack title images come from menuAtlas, while the level-complete daruma
     * images further down come from mainAtlas.
     */
    public Drawable getPackDarumaYellow() {
        return menuAtlas.d("packdarumayellow");
    }

    public Drawable getPackDarumaRed() {
        return menuAtlas.d("packdarumared");
    }

    public Drawable getPackDarumaBlue() {
        return menuAtlas.d("packdarumablue");
    }

    public Drawable getPackTitleYellow() {
        return menuAtlas.d("packtitleyellow");
    }

    public Drawable getPackTitleRed() {
        return menuAtlas.d("packtitlered");
    }

    public Drawable getPackTitleBlue() {
        return menuAtlas.d("packtitleblue");
    }

    public Drawable getLevelComplete() {
        return mainAtlas.d("levelcomplete");
    }

    public Drawable getLevelFailed() {
        return mainAtlas.d("levelfailed");
    }

    public Drawable getLevelCompleteYellowDaruma() {
        return mainAtlas.d("levelcompleteyellowdaruma");
    }

    public Drawable getLevelCompleteRedDaruma() {
        return mainAtlas.d("levelcompletereddaruma");
    }

    public Drawable getLevelCompleteBlueDaruma() {
        return mainAtlas.d("levelcompletebluedaruma");
    }

    /**
     * Skin.newDrawable with a tint builds a new tinted drawable on each call, so the color given
     * by the caller is applied to that copy only.
     */
    public Drawable getLevelBigDarumaShadow(Color color) {
        return mainAtlas.newDrawable("levelbigdarumashadow", color);
    }

    public Drawable getLevelsLock() {
        return menuAtlas.d("levelslock");
    }

    /**
     * Maps each of the three colors to its small levels region, for example RED to
     * "levelsdarumaredsmall". Any other value leaves region null, and a null argument throws
     * NullPointerException at the switch.
     */
    public Drawable getLevelsDarumaSmallByColor(DarumaColor darumaColor) {
        Drawable region = null;
        switch (darumaColor) {
        case YELLOW:
            region = menuAtlas.d("levelsdarumayellowsmall");
            break;
        case RED:
            region = menuAtlas.d("levelsdarumaredsmall");
            break;
        case BLUE:
            region = menuAtlas.d("levelsdarumabluesmall");
            break;
        }
        return region;
    }

    public Drawable getLevelsDarumaShadow(Color color) {
        return menuAtlas.newDrawable("levelsdarumashadow", color);
    }

    public Drawable getLevelsRepeat() {
        return mainAtlas.d("levelsrepeat");
    }

    public Drawable getLevelsNext() {
        return mainAtlas.d("levelsnext");
    }

    public Drawable getPauseResume() {
        return mainAtlas.d("pauseresume");
    }

    public Drawable getPauseRestart() {
        return mainAtlas.d("pauserestart");
    }

    public Drawable getPauseMenu() {
        return mainAtlas.d("pausemenu");
    }

    public Drawable getTouchControlRight() {
        // The tint is black at 30 percent alpha and is built new on every call. The Tinted variant
        // uses GameColors.TOUCH_CONTROL_TINT instead.
        return mainAtlas.newDrawable("touchcontrolright", new Color(0,0,0,0.3f));
    }

    public Drawable getTouchControlRightTinted() {
        return mainAtlas.newDrawable("touchcontrolright", GameColors.TOUCH_CONTROL_TINT);
    }

    public Drawable getTouchControlLeft() {
        return mainAtlas.newDrawable("touchcontrolleft", new Color(0,0,0,0.3f));
    }

    public Drawable getTouchControlLeftTinted() {
        return mainAtlas.newDrawable("touchcontrolleft", GameColors.TOUCH_CONTROL_TINT);
    }

    /**
     * The knob comes from menuAtlas, while getDefaultSlider reads "default-slider" from
     * ninePatchAtlas.
     */
    public Drawable getDefaultSliderKnob() {
        return menuAtlas.d("default-slider-knob");
    }

    public Drawable getControlsSlider(Color color) {
        return menuAtlas.newDrawable("controlsslider", color);
    }

    public Drawable getControlsTilt(Color color) {
        return menuAtlas.newDrawable("controlstilt", color);
    }

    /**
     * A tinted copy of the nine-patch "overlay" region. getOverlayRegion returns the same region
     * untinted, as a TextureRegion.
     */
    public Drawable getTintedOverlay(Color color) {
        return ninePatchAtlas.newDrawable("overlay", color);
    }
    
    public TextureRegion getOverlayRegion() {
        return ninePatchAtlas.a("overlay");
    }

    public Drawable getBackground() {
        return mainAtlas.d("background");
    }

    public Drawable getGrass() {
        return mainAtlas.d("grass");
    }

    public Drawable getCloud1() {
        return mainAtlas.d("cloud1");
    }

    public Drawable getCloud2() {
        return mainAtlas.d("cloud2");
    }

    public TextureRegion getVolcanoSmoke() {
        // A TextureRegion rather than a Drawable, read from mainAtlas.
        return mainAtlas.a("volcanosmoke");
    }

    /**
     * The getter names do not follow the addCharacter order: getHeroEffect gives stop,
     * getHeroEffectSecondary gives run and getHeroEffectTertiary gives over.
     */
    public Animation getHeroEffect(NinjaCharacter ninja) {
        return heroEffects.getStopAnimation(ninja);
    }

    public Animation getHeroEffectTertiary(NinjaCharacter ninja) {
        return heroEffects.getOverAnimation(ninja);
    }

    public Animation getHeroEffectSecondary(NinjaCharacter ninja) {
        return heroEffects.getRunAnimation(ninja);
    }

    public Animation getHeroEffectAlt(NinjaCharacter ninja) {
        return heroEffects.getAlternateAnimation(ninja);
    }

    public Drawable getRock1() {
        return mainAtlas.d("rock1");
    }

    public Drawable getRock2() {
        return mainAtlas.d("rock2");
    }

    public Drawable getRock3() {
        return mainAtlas.d("rock3");
    }

    public Drawable getRockShatter() {
        return mainAtlas.d("rockshatter");
    }

    public Drawable getShadow() {
        return mainAtlas.d("shadow");
    }

    public Drawable getSmoke() {
        return mainAtlas.d("smoke");
    }

    /**
     * The large daruma images are also reached by color through getDaruma, so a renamed region
     * must change here only.
     */
    public Drawable getDarumaYellow() {
        return mainAtlas.d("darumayellow");
    }

    public Drawable getDarumaRed() {
        return mainAtlas.d("darumared");
    }

    public Drawable getDarumaBlue() {
        return mainAtlas.d("darumablue");
    }

    /**
     * The small daruma images are reached by color through getDarumaSmall.
     */
    public Drawable getDarumaYellowSmall() {
        return mainAtlas.d("darumayellowsmall");
    }

    public Drawable getDarumaRedSmall() {
        return mainAtlas.d("darumaredsmall");
    }

    public Drawable getDarumaBlueSmall() {
        return mainAtlas.d("darumabluesmall");
    }

    public Drawable getPowerUpShield() {
        return mainAtlas.d("powerupshield");
    }

    public Drawable getPowerUpRock() {
        return mainAtlas.d("poweruprock");
    }

    public Drawable getPowerUpPotion() {
        return mainAtlas.d("poweruppotion");
    }

    public Drawable getPowerUpRaven() {
        return mainAtlas.d("powerupraven");
    }

    public Drawable getPowerUpShuriken() {
        return mainAtlas.d("powerupshuriken");
    }

    public Drawable getHat() {
        return mainAtlas.d("hat");
    }

    public Drawable getNinjaHat() {
        return mainAtlas.d("ninjahat");
    }

    /**
     * All results-screen images come from mainAtlas, so they need finishLoading to have run.
     */
    public Drawable getResultsScore() {
        return mainAtlas.d("resultsscore");
    }

    public Drawable getResultsHighScore() {
        return mainAtlas.d("resultshighscore");
    }

    public Drawable getResultsNewHighScore() {
        return mainAtlas.d("resultsnewhighscore");
    }

    public Drawable getResultsPlayAgain() {
        return mainAtlas.d("resultsplayagain");
    }

    public Drawable getResultsHome() {
        return mainAtlas.d("resultshome");
    }

    public Drawable getResultsAchievements() {
        return mainAtlas.d("resultsachievements");
    }

    public Drawable getResultsGPlusAchievements() {
        return mainAtlas.d("resultsgplusachievements");
    }

    public Drawable getResultsGPlusLeaderboards() {
        return mainAtlas.d("resultsgplusleaderboards");
    }

    public Drawable getResultsGCAchievements() {
        return mainAtlas.d("resultsgcachievements");
    }

    public Drawable getResultsGCLeaderboards() {
        return mainAtlas.d("resultsgcleaderboards");
    }

    public Drawable getResultsTheDojo() {
        return mainAtlas.d("resultsthedojo");
    }

    /**
     * The dojo item and coin pack images all come from mainAtlas.
     */
    public Drawable getDojoShuriken() {
        return mainAtlas.d("dojoshuriken");
    }

    public Drawable getDojoPotion() {
        return mainAtlas.d("dojopotion");
    }

    public Drawable getDojoShield() {
        return mainAtlas.d("dojoshield");
    }

    public Drawable getDojoRaven() {
        return mainAtlas.d("dojoraven");
    }

    public Drawable getDojoShrink() {
        return mainAtlas.d("dojoshrink");
    }

    public Drawable getDojoPotionsPack() {
        return mainAtlas.d("dojopotionspack");
    }

    public Drawable getDojoPeasantHat() {
        return mainAtlas.d("dojopeasanthat");
    }

    public Drawable getDojoNinjaHat() {
        return mainAtlas.d("dojoninjahat");
    }

    public Drawable getDojoDarumaRed() {
        return mainAtlas.d("dojodarumared");
    }

    public Drawable getDojoTheDojo() {
        return mainAtlas.d("dojothedojo");
    }

    public Drawable getDojoBackArrow() {
        return mainAtlas.d("dojobackarrow");
    }

    public Drawable getDojoCoinPack() {
        return mainAtlas.d("dojocoinpack");
    }

    public Drawable getDojoCoinMegaPack() {
        return mainAtlas.d("dojocoinmegapack");
    }

    public Drawable getDojoCoinUltraPack() {
        return mainAtlas.d("dojocoinultrapack");
    }

    public Drawable getDojoCoinUltimatePack() {
        return mainAtlas.d("dojocoinultimatepack");
    }

    public Drawable getSmallCoin() {
        return mainAtlas.d("smallcoin");
    }

    /**
     * Region names differ from the method names here: getPrizesTitle reads "achievementstitle",
     * and the two icon getters below read "trophyon" and "trophyoff". Renaming a region means
     * searching for its string, not its getter.
     */
    public Drawable getPrizesTitle() {
        return mainAtlas.d("achievementstitle");
    }

    public Drawable getUnlockedIcon() {
        return mainAtlas.d("trophyon");
    }

    public Drawable getLockedIcon() {
        return mainAtlas.d("trophyoff");
    }

    public Drawable getCoinIcon() {
        return mainAtlas.d("prizecoin");
    }

    public Drawable getPotionIcon() {
        return mainAtlas.d("prizepotion");
    }

    public Drawable getPeasantHatIcon() {
        return mainAtlas.d("prizepeasanthat");
    }

    public Drawable getNinjaHatIcon() {
        return mainAtlas.d("prizeninjahat");
    }

    public Drawable getTrophyToast() {
        return mainAtlas.d("trophytoast");
    }

    /**
     * Read from menuAtlas, unlike the neighbouring gameplay images.
     */
    public Drawable getLibgdxLogo() {
        return menuAtlas.d("libgdx");
    }

    /**
     * A TextureRegion rather than a Drawable, unlike getShuriken below.
     */
    public TextureRegion getShield() {
        return mainAtlas.a("shield");
    }

    public Drawable getShuriken() {
        return mainAtlas.d("shuriken");
    }

    /**
     * Returns the one Animation built in finishLoading, shared by every caller, or null before
     * that method runs.
     */
    public Animation getRavenAnimation() {
        return ravenAnimation;
    }

    public Drawable getPause() {
        return mainAtlas.d("pause");
    }

    /**
     * Slider, translucent and scroll-shadow images come from ninePatchAtlas, which is the same for
     * HD and SD.
     */
    public Drawable getDefaultSlider() {
        return ninePatchAtlas.d("default-slider");
    }

    public Drawable getTranslucent() {
        return ninePatchAtlas.d("translucent");
    }

    /**
     * Both overlays are tinted copies made on each call, as with the other newDrawable getters.
     */
    public Drawable getBlackOverlay(Color color) {
        return ninePatchAtlas.newDrawable("blackoverlay", color);
    }
    
    public Drawable getSmallRoundedOverlay(Color color) {
        return ninePatchAtlas.newDrawable("smallroundedoverlay", color);
    }

    public Drawable getScrollPanelShadowBottom() {
        return ninePatchAtlas.d("scrollpanelshadowbottom");
    }

    public Drawable getScrollPanelShadowTop() {
        return ninePatchAtlas.d("scrollpanelshadowtop");
    }

    public Drawable getScrollPanelShadowLeft() {
        return ninePatchAtlas.d("scrollpanelshadowleft");
    }

    /**
     * The sound getters return the instances cached in finishLoading. All callers share them, and
     * they are null before that method runs.
     */
    public Sound getClickSound() {
        return clickSound;
    }

    public Sound getCashRegisterSound() {
        return cashRegisterSound;
    }

    public Sound getBoingSound() {
        return boingSound;
    }

    public Sound getPotionDrinkSound() {
        return potionDrinkSound;
    }

    public Sound getBell1Sound() {
        return bell1Sound;
    }

    public Sound getBell2Sound() {
        return bell2Sound;
    }

    public Sound getBell3Sound() {
        return bell3Sound;
    }

    public Sound getShieldSound() {
        return shieldSound;
    }

    public Sound getRockExplosionSound() {
        return rockExplosionSound;
    }

    public Sound getRockShrinkSound() {
        return rockShrinkSound;
    }
    
    public Sound getRockShrinkBlopSound() {
        return rockShrinkBlopSound;
    }

    public Sound getComboSound() {
        return comboSound;
    }

    public Sound getRavenSound() {
        return ravenSound;
    }

    public Sound getShurikenSound() {
        return shurikenSound;
    }

    public Sound getGameOverSound() {
        return gameOverSound;
    }

    public Sound getGongSound() {
        return gongSound;
    }

    public Sound getSuccessSound() {
        return successSound;
    }

    /**
     * Each music getter returns one shared Music instance, so all callers work with the same
     * object.
     */
    public Music getMenuMusic() {
        return menuMusic;
    }

    public Music getGameplayMusic() {
        return gameplayMusic;
    }
    
    public Music getFuzzyMusic() {
        return fuzzyMusic;
    }

    /**
     * Delegates to the large daruma getters, so RED leads to getDarumaRed and the region
     * "darumared". An unmatched value returns null, and a null argument throws
     * NullPointerException.
     */
    public Drawable getDaruma(DarumaColor darumaColor) {
        Drawable region = null;
        switch (darumaColor) {
        case YELLOW:
            region = getDarumaYellow();
            break;
        case RED:
            region = getDarumaRed();
            break;
        case BLUE:
            region = getDarumaBlue();
            break;
        }
        return region;
    }

    /**
     * Works like getDaruma for the small regions, so BLUE leads to "darumabluesmall".
     */
    public Drawable getDarumaSmall(DarumaColor darumaColor) {
        Drawable region = null;
        switch (darumaColor) {
        case YELLOW:
            region = getDarumaYellowSmall();
            break;
        case RED:
            region = getDarumaRedSmall();
            break;
        case BLUE:
            region = getDarumaBlueSmall();
            break;
        }
        return region;
    }

    /**
     * Returns the atlas behind mainAtlas through a(). It throws NullPointerException before
     * finishLoading has set mainAtlas.
     */
    public TextureAtlas getParticleImages() {
        return mainAtlas.a();
    }

    /**
     * The null checks let dispose run even if finishLoading never did. The Skins are handled
     * before the manager that loaded their atlases.
     */
    public void dispose() {
        // Only the three Skins built in finishLoading are handled here. loadingAtlas and
        // tutorialAtlas are left to unloadLoadingAssets and unloadTutorial.
        if (mainAtlas != null) {
            mainAtlas.d();
        }
        if (menuAtlas != null) {
            menuAtlas.d();
        }
        if(ninePatchAtlas != null){
            ninePatchAtlas.d();
        }
        if (assetManager != null) {
            assetManager.d();
        }
    }

}
