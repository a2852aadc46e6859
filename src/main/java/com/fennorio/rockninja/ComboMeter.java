/*
 * Turns game events into one-shot sound effects from GameAssets. Each one goes through a single
 * gate that checks the GamePrefs sound flag at the moment of the call, so a toggle takes effect on
 * the next event. Many events share a sound: the star counts and the daruma steps reuse the three
 * bells, prizes and rewards share the success sound, panel buttons share the click, and a player
 * hit plays the game-over sound. start and increment make no sound at all.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.audio.Sound;

/**
 * Plays the game's sound effects, only while sound is switched on.
 */
public class ComboMeter {

    private final GameAssets assets;
    private final GamePrefs prefs;

    public ComboMeter(GameAssets assets, GamePrefs prefs) {
        this.assets = assets;
        this.prefs = prefs;
    }

    private void play(Sound sound) {
        // The flag is read on every call rather than stored, so the preference is always current;
        // while it is off the sound's play is never called.
        if (prefs.isSoundEnabled()) {
            sound.play();
        }
    }

    /** Starts a new row of rocks: nothing to sound. */
    public void start() {
    }

    /** The meter only sounds the rocks, so it is locked while sound is off. */
    public boolean isLocked() {
        // Uses the same flag as play, so it is true exactly when every method here is silent.
        return !prefs.isSoundEnabled();
    }

    /** A rock shattered; smaller rocks have a higher multiplier. */
    public void addCombo(float multiplier) {
        play(assets.getRockExplosionSound());
    }

    /** A rock split in two: nothing to sound. */
    public void increment() {
    }

    /** A rock hit the ground. */
    public void registerHit() {
        play(assets.getBoingSound());
    }

    public void playClick() {
        play(assets.getClickSound());
    }

    public void playClickSound() {
        playClick();
    }

    /** A results or pause panel button. */
    public void stopCombo() {
        playClick();
    }

    /** A results panel opens. */
    public void startCombo() {
        play(assets.getGongSound());
    }

    public void playCoinSound() {
        play(assets.getCashRegisterSound());
    }

    public void playPrizeSound() {
        play(assets.getSuccessSound());
    }

    public void playReward() {
        play(assets.getSuccessSound());
    }

    public void playStarSoundOne() {
        play(assets.getBell1Sound());
    }

    public void playStarSoundTwo() {
        play(assets.getBell2Sound());
    }

    public void playStarSoundThree() {
        play(assets.getBell3Sound());
    }

    public void showOneCollected() {
        playStarSoundOne();
    }

    public void showTwoCollected() {
        playStarSoundTwo();
    }

    public void showThreeCollected() {
        playStarSoundThree();
    }

    /** First daruma of a colour. */
    public void wrongColor() {
        // The three steps of one colour climb through bells one, two and three, the same sounds as
        // the star counts.
        playStarSoundOne();
    }

    /** Second daruma of the same colour. */
    public void progressed() {
        playStarSoundTwo();
    }

    /** Third daruma of the same colour: the combo is complete. */
    public void scored() {
        playStarSoundThree();
    }

    /** The completed combo clears the rocks. */
    public void cleared() {
        play(assets.getComboSound());
    }

    public void showPlayerHit() {
        // A hit and a death share one sound.
        died();
    }

    public void died() {
        play(assets.getGameOverSound());
    }

    public void activatePotion() {
        play(assets.getPotionDrinkSound());
    }

    public void activateShield() {
        play(assets.getShieldSound());
    }

    public void shrinkRocks() {
        play(assets.getRockShrinkSound());
    }

    public void extendShrink() {
        play(assets.getRockShrinkBlopSound());
    }

    public void throwShuriken() {
        play(assets.getShurikenSound());
    }

    public void ravenSummoned() {
        play(assets.getRavenSound());
    }
}
