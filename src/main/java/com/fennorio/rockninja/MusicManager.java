/*
 * Plays, pauses, stops and fades three looping tracks taken from GameAssets. load must run first:
 * it fetches the tracks once and sets the state, and every other method uses those tracks or
 * switches on that state. The menu and fuzzy tracks are gated by the music setting, while the
 * gameplay track is gated by the sound setting. The state field only steers updateFade, which
 * lowers the fuzzy track each frame while fading out.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.audio.Music;

public class MusicManager {

    private final GamePrefs settings;
    private final GameAssets audio;


    // Menu Music
    private Music menuMusic;
    // Gameplay Music
    private Music gameplayMusic;
    // Fuzzy Music
    private Music fuzzyMusic;

    // Current music state
    private MusicState state;

    public MusicManager(GameAssets audio, GamePrefs settings) {
        this.settings = settings;
        this.audio = audio;
    }

    /**
     * The null checks let repeated calls reuse the fetched tracks, but every call resets the state
     * to STOPPED, even during a fade.
     */
    public void load() {
        if (menuMusic == null) {
            menuMusic = audio.getMenuMusic();
            menuMusic.setLooping(true);
        }
        if (gameplayMusic == null) {
            gameplayMusic = audio.getGameplayMusic();
            gameplayMusic.setLooping(true);
        }
        if (fuzzyMusic == null) {
            fuzzyMusic = audio.getFuzzyMusic();
            fuzzyMusic.setLooping(true);
        }
        
        state = MusicState.STOPPED;
    }

    public void playMenuMusic() {
        if (settings.isMusicEnabled()) {
            if (!menuMusic.isPlaying()) {
                menuMusic.play();
            }
        }
        // The state becomes PLAYING even when music is off, which leaves updateFade idle.
        state = MusicState.PLAYING;
    }

    public void playGameMusic() {
        if (settings.isMusicEnabled()) {
            // The fade reads this 0.7 back as its starting volume.
            fuzzyMusic.setVolume(0.7f);
            if (!fuzzyMusic.isPlaying()) {
                fuzzyMusic.play();
            }
        }
        if (settings.isSoundEnabled()) {
            gameplayMusic.setVolume(0.7f);
            if (!gameplayMusic.isPlaying()) {
                gameplayMusic.play();
            }
        }
        state = MusicState.PLAYING;
    }

    /**
     * Leaving state at FADING_OUT makes updateFade lower fuzzyMusic on every frame until it stops.
     */
    public void fadeOutMusic() {
        if (settings.isSoundEnabled()) {
            // Only the gameplay track is lowered here, once, to 0.3; the fuzzy track fades
            // gradually through updateFade.
            gameplayMusic.setVolume(0.3f);
            if (!gameplayMusic.isPlaying()) {
                gameplayMusic.play();
            }
        }
        state = MusicState.FADING_OUT;
    }

    /**
     * This leaves the state untouched, unlike stopMusic, which in turn does not stop the menu
     * track.
     */
    public void stopMenuMusic() {
        if (settings.isMusicEnabled()) {
            menuMusic.stop();
        }
    }

    public void stopMusic() {
        if (settings.isMusicEnabled()) {
            fuzzyMusic.stop();
        }
        if (settings.isSoundEnabled()) {
            gameplayMusic.stop();
        }
        state = MusicState.STOPPED;
    }

    public void pauseAll() {
        if (settings.isMusicEnabled()) {
            if (menuMusic.isPlaying()) {
                menuMusic.pause();
            }
            if (fuzzyMusic.isPlaying()) {
                fuzzyMusic.pause();
            }
        }
        if (settings.isSoundEnabled()) {
            if (gameplayMusic.isPlaying()) {
                gameplayMusic.pause();
            }
        }
        // PAUSED halts any fade in progress, since updateFade acts only in FADING_OUT.
        state = MusicState.PAUSED;
    }

    /** Called in every frame to register elapsed time */
    public void updateFade(float delta) {
        // Subtracts delta / 4 from fuzzyMusic's volume per call, so a starting value of 0.7 reaches
        // zero after 2.8 seconds of accumulated delta. At zero or below, the track is stopped and
        // the fade ends.
        switch (state) {
            case FADING_OUT:
                float volume = fuzzyMusic.getVolume() - (delta / 4.0f);
                if (volume <= 0.0f) {
                    fuzzyMusic.stop();
                    state = MusicState.STOPPED;
                } else {
                    fuzzyMusic.setVolume(volume);
                }
                break;

            default:
                // no fading
                break;
        }
    }
}
