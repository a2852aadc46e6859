/*
 * Keeps the player's settings, scores, currencies, powerup and hat counts, and unlocks in fields
 * copied from the libGDX preferences store named rock-ninja. The constructor reads every key once,
 * using a default for any key never written. After that, getters answer from the fields, and each
 * setter updates its field and puts the same value into the store. Puts stay in memory until save
 * flushes them, so values changed without a later save are lost when the app exits. getString and
 * putString reach the store directly and bypass the fields.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.fennorio.rockninja.achievements.AchievementProgress;
import com.fennorio.rockninja.control.ControlMode;
import com.fennorio.rockninja.model.NinjaCharacter;
import com.fennorio.rockninja.model.PowerUpType;

public class GamePrefs {

    /**
     * The store comes from Gdx.app, so this class can only be built once the libGDX application is
     * running and Gdx.app is set.
     */
    private final Preferences prefs;

    /**
     * The fields below are in-memory copies, and getters never reread the store, so a write made
     * through putString or elsewhere with the same key is not seen here.
     */
    private boolean tutorialEnabled;
    private ControlMode controlsMode;
    private float tiltSensitivity;
    private float touchSensitivity;

    // Highscores
    private int easyHighscore;
    private int mediumHighscore;
    private int hardHighscore;

    private boolean musicEnabled;
    private boolean soundEnabled;

    private int potions;
    private int coins;

    // Powerups
    private int shurikenPowerups;
    private int potionPowerups;
    private int shieldPowerups;
    private int ravenPowerups;
    private int shrinkPowerups;

    // HEADWEAR
    private int peasantHats;
    private int ninjaHats;

    // Active ninja and which ninjas are unlocked
    private NinjaCharacter activeNinja;
    private boolean billUnlocked;
    private boolean hectorUnlocked;
    private boolean pacoUnlocked;

    private boolean mediumUnlocked;
    private boolean hardUnlocked;
    private boolean redPackUnlocked;

    private boolean adsRemoved;
    private boolean dojoMadePurchase;
    private boolean appOfTheDay;
    private boolean welcomeGift;

    /**
     * Each default applies only when its key is absent. A fresh install therefore starts with the
     * tutorial, music and sound on, 10 potions, no coins, powerups or hats, HIRO active, and
     * nothing unlocked.
     */
    public GamePrefs() {
        prefs = Gdx.app.getPreferences("rock-ninja");

        // Basic Settings
        tutorialEnabled = prefs.getBoolean("tutorial", true);
        // The mode is saved by its numeric id and mapped back with ControlMode.fromId, defaulting
        // to the TOUCH id.
        controlsMode = ControlMode.fromId(prefs.getInteger("controls.mode", ControlMode.TOUCH.getId()));
        tiltSensitivity = prefs.getFloat("controls.tilt.sensitivity", 2.0f);
        touchSensitivity = prefs.getFloat("controls.touch.sensitivity", 0.90000004f);

        // Highscores
        easyHighscore = prefs.getInteger("easy.highscore", 0);
        mediumHighscore = prefs.getInteger("medium.highscore", 0);
        hardHighscore = prefs.getInteger("hard.highscore", 0);

        // Music / Sound
        musicEnabled = prefs.getBoolean("music", true);
        soundEnabled = prefs.getBoolean("sound", true);

        // Powerups
        potions = prefs.getInteger("potions", 10);
        coins = prefs.getInteger("coins", 0);
        shurikenPowerups = prefs.getInteger("powerup.shuriken", 0);
        potionPowerups = prefs.getInteger("powerup.potion", 0);
        shieldPowerups = prefs.getInteger("powerup.shield", 0);
        ravenPowerups = prefs.getInteger("powerup.raven", 0);
        shrinkPowerups = prefs.getInteger("powerup.shrink", 0);

        peasantHats = prefs.getInteger("hat.peasant", 0);
        ninjaHats = prefs.getInteger("hat.ninja", 0);

        // Ninjas
        activeNinja = NinjaCharacter.fromAssetName(prefs.getString("ninja.active", NinjaCharacter.HIRO.getAssetName()));
        billUnlocked = prefs.getBoolean("ninja.bill.unlocked", false);
        hectorUnlocked = prefs.getBoolean("ninja.hector.unlocked", false);
        pacoUnlocked = prefs.getBoolean("ninja.paco.unlocked", false);

        // Various unlocks
        mediumUnlocked = prefs.getBoolean("unlocked.medium", false);
        hardUnlocked = prefs.getBoolean("unlocked.hard", false);
        redPackUnlocked = prefs.getBoolean("unlocked.red.pack", false);

        // The ad, dojo purchase and gift flags stay false until a setter stores true.
        adsRemoved = prefs.getBoolean("ads.removed", false);
        dojoMadePurchase = prefs.getBoolean("dojo.made.purchase", false);

        appOfTheDay = prefs.getBoolean("app.of.the.day", false);
        welcomeGift = prefs.getBoolean("welcome.gift", false);
    }

    /** Returns the highscore for a specific difficulty */
    public int getHighscore(Difficulty difficulty) {
        // -1 is returned only if the difficulty matches none of the three cases; a null difficulty
        // makes the enum switch throw a NullPointerException.
        int highscore = -1;
        switch (difficulty) {
            case EASY:
                highscore = easyHighscore;
                break;
            case MEDIUM:
                highscore = mediumHighscore;
                break;
            case HARD:
                highscore = hardHighscore;
                break;
        }
        return highscore;
    }

    /** Sets the highscore for a specific difficulty */
    public void setHighscore(int score, Difficulty difficulty) {
        // The score is stored unconditionally, with no check against the old one, so callers must
        // compare with getHighscore first if only higher scores should be kept.
        switch (difficulty) {
            case EASY:
                // The store key and the field must change together, because getHighscore reads
                // only the field.
                prefs.putInteger("easy.highscore", score);
                easyHighscore = score;
                break;
            case MEDIUM:
                prefs.putInteger("medium.highscore", score);
                mediumHighscore = score;
                break;
            case HARD:
                prefs.putInteger("hard.highscore", score);
                hardHighscore = score;
                break;
        }

    }

    /** @return the selected game control mode */
    public ControlMode getControlsMode() {
        return controlsMode;
    }

    /** Is the tutorial enabled? */
    public boolean isTutorialEnabled() {
        return tutorialEnabled;
    }

    /** Enables or disables the tutorial */
    public void setTutorialEnabled(boolean tutorialEnabled) {
        this.tutorialEnabled = tutorialEnabled;
        // Like every setter here, the field changes at once, but the stored value reaches disk
        // only at the next save.
        prefs.putBoolean("tutorial", tutorialEnabled);
    }

    /** Sets the game control mode. */
    public void setControlsMode(ControlMode controlsMode) {
        this.controlsMode = controlsMode;
        // The mode is stored as its id so the constructor can rebuild it with ControlMode.fromId;
        // a null mode throws here after the field has already changed.
        prefs.putInteger("controls.mode", controlsMode.getId());
    }

    public float getTiltSensitivity() {
        return tiltSensitivity;
    }

    public void setTiltSensitivity(float tiltSensitivity) {
        this.tiltSensitivity = tiltSensitivity;
        prefs.putFloat("controls.tilt.sensitivity", tiltSensitivity);
    }

    public float getTouchSensitivity() {
        return touchSensitivity;
    }

    public void setTouchSensitivity(float touchSensitivity) {
        this.touchSensitivity = touchSensitivity;
        prefs.putFloat("controls.touch.sensitivity", touchSensitivity);
    }

    public boolean isMusicEnabled() {
        return musicEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setMusicEnabled(boolean musicEnabled) {
        this.musicEnabled = musicEnabled;
        prefs.putBoolean("music", musicEnabled);
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
        prefs.putBoolean("sound", soundEnabled);
    }

    public int getPotions() {
        return potions;
    }

    public void setPotions(int potions) {
        // No range check is made. PotionCounter.usePotion lowers the count only when it is above
        // zero, but addPotions passes any sum through.
        this.potions = potions;
        prefs.putInteger("potions", potions);
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        // Coins are stored as given, with no lower bound.
        this.coins = coins;
        prefs.putInteger("coins", coins);
    }

    public int getShurikenPowerups() {
        return shurikenPowerups;
    }

    /** Sets number of shuriken powerups */
    public void setShurikenPowerups(int shurikenPowerups) {
        this.shurikenPowerups = shurikenPowerups;
        prefs.putInteger("powerup.shuriken", shurikenPowerups);
    }

    public int getPotionPowerups() {
        return potionPowerups;
    }

    /** Sets number of potion powerups */
    public void setPotionPowerups(int potionPowerups) {
        this.potionPowerups = potionPowerups;
        prefs.putInteger("powerup.potion", potionPowerups);
    }

    public int getShieldPowerups() {
        return shieldPowerups;
    }

    /** Sets number of shield powerups */
    public void setShieldPowerups(int shieldPowerups) {
        this.shieldPowerups = shieldPowerups;
        prefs.putInteger("powerup.shield", shieldPowerups);
    }

    public int getRavenPowerups() {
        return ravenPowerups;
    }

    /** Sets number of raven powerups */
    public void setRavenPowerups(int ravenPowerups) {
        this.ravenPowerups = ravenPowerups;
        prefs.putInteger("powerup.raven", ravenPowerups);
    }

    public int getShrinkPowerups() {
        return shrinkPowerups;
    }

    /** Sets number of shrink powerups */
    public void setShrinkPowerups(int shrinkPowerups) {
        this.shrinkPowerups = shrinkPowerups;
        prefs.putInteger("powerup.shrink", shrinkPowerups);
    }

    /** Sets number of powerups for a specified type */
    public void setPowerup(PowerUpType type, int count) {
        // Routes each type to its per-type setter, so the field and its powerup key change
        // together; PowerupManager reads these counts to size recharge delays.
        switch (type) {
            case POTION:
                setPotionPowerups(count);
                break;
            case RAVEN:
                setRavenPowerups(count);
                break;
            case SHIELD:
                setShieldPowerups(count);
                break;
            case SHURIKEN:
                setShurikenPowerups(count);
                break;
            case ROCK_SHRINK:
                setShrinkPowerups(count);
                break;
        }
    }

    public int getPeasantHats() {
        return peasantHats;
    }

    public int getNinjaHats() {
        return ninjaHats;
    }

    /**
     * HatInventory adds and spends hats through these setters, and it spends one only after
     * checking that the count is above zero.
     */
    public void setPeasantHats(int peasantHats) {
        this.peasantHats = peasantHats;
        prefs.putInteger("hat.peasant", peasantHats);
    }

    public void setNinjaHats(int ninjaHats) {
        this.ninjaHats = ninjaHats;
        prefs.putInteger("hat.ninja", ninjaHats);
    }

    public NinjaCharacter getActiveNinja() {
        return activeNinja;
    }

    /**
     * The ninja is stored by asset name so the constructor can map it back with
     * NinjaCharacter.fromAssetName; a null ninja throws on getAssetName after the field is already
     * set.
     */
    public void setActiveNinja(NinjaCharacter ninja) {
        this.activeNinja = ninja;
        prefs.putString("ninja.active", ninja.getAssetName());
    }

    /**
     * The per-ninja accessors are private; callers use isNinjaUnlocked and unlockNinja, which map
     * each character to its flag.
     */
    private boolean isBillUnlocked() {
        return billUnlocked;
    }

    private void setBillUnlocked(boolean billUnlocked) {
        this.billUnlocked = billUnlocked;
        prefs.putBoolean("ninja.bill.unlocked", billUnlocked);
    }

    private boolean isHectorUnlocked() {
        return hectorUnlocked;
    }

    private void setHectorUnlocked(boolean hectorUnlocked) {
        this.hectorUnlocked = hectorUnlocked;
        prefs.putBoolean("ninja.hector.unlocked", hectorUnlocked);
    }

    private boolean isPacoUnlocked() {
        return pacoUnlocked;
    }

    private void setPacoUnlocked(boolean pacoUnlocked) {
        this.pacoUnlocked = pacoUnlocked;
        prefs.putBoolean("ninja.paco.unlocked", pacoUnlocked);
    }

    /** Is specified ninja unlocked? */
    public boolean isNinjaUnlocked(NinjaCharacter ninja) {
        // HIRO is always unlocked and has no stored flag; any NinjaCharacter value not listed
        // reaches the default and throws.
        switch (ninja) {
            case BILL:
                return isBillUnlocked();
            case HECTOR_6:
                return isHectorUnlocked();
            case PACO:
                return isPacoUnlocked();
            case HIRO:
                return true;

            default:
                throw new IllegalArgumentException("Ninja unknown");
        }
    }

    /** Unlock specified ninja character */
    public void unlockNinja(NinjaCharacter ninja) {
        switch (ninja) {
            case BILL:
                setBillUnlocked(true);
                break;
            case HECTOR_6:
                setHectorUnlocked(true);
                break;
            case PACO:
                setPacoUnlocked(true);
                break;
            // Unlocking HIRO does nothing, since isNinjaUnlocked already returns true for it.
            case HIRO:
                break;
            default:
                throw new IllegalArgumentException("Ninja unknown");
        }
    }

    public boolean isMediumUnlocked() {
        return mediumUnlocked;
    }

    /**
     * The difficulty unlocks are plain flags; nothing here ties them to highscores.
     */
    public void setMediumUnlocked(boolean unlocked) {
        this.mediumUnlocked = unlocked;
        prefs.putBoolean("unlocked.medium", unlocked);
    }

    public boolean isHardUnlocked() {
        return hardUnlocked;
    }

    public void setHardUnlocked(boolean unlocked) {
        this.hardUnlocked = unlocked;
        prefs.putBoolean("unlocked.hard", unlocked);
    }

    public boolean isRedPackUnlocked() {
        return redPackUnlocked;
    }

    public void setRedPackUnlocked(boolean unlocked) {
        this.redPackUnlocked = unlocked;
        prefs.putBoolean("unlocked.red.pack", unlocked);
    }

    public boolean isAdsRemoved() {
        return adsRemoved;
    }

    public void setAdsRemoved(boolean adsRemoved) {
        this.adsRemoved = adsRemoved;
        prefs.putBoolean("ads.removed", adsRemoved);
    }

    public boolean hasDojoMadePurchase() {
        return dojoMadePurchase;
    }

    public void setDojoMadePurchase(boolean dojoMadePurchase) {
        this.dojoMadePurchase = dojoMadePurchase;
        prefs.putBoolean("dojo.made.purchase", dojoMadePurchase);
    }

    public boolean isWelcomeGift() {
        return welcomeGift;
    }

    public void setWelcomeGift(boolean welcomeGift) {
        this.welcomeGift = welcomeGift;
        prefs.putBoolean("welcome.gift", welcomeGift);
    }

    /** Reads a string from preferences (without affecting in-memory object) */
    public String getString(String key) {
        // Any key never written yields AchievementProgress.DEFAULT_SERIALIZED, whatever the key is
        // used for.
        return prefs.getString(key, AchievementProgress.DEFAULT_SERIALIZED);
    }

    public void putString(String key, String value) {
        // Writes to the store only; like the setters, the value persists only after save.
        prefs.putString(key, value);
    }

    public void save() {
        // Flushes every pending put, including putString writes, to persistent storage in one
        // call.
        prefs.flush();
    }
}
