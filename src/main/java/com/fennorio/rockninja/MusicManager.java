package com.fennorio.rockninja;

import com.badlogic.gdx.audio.Music;

/**
 * Each call checks the current music or sound setting itself, and the state is updated even when
 * nothing plays.
 */
public class MusicManager {

    private final GamePrefs settings;
    private final GameAssets audio;


    // Game Music
    private Music gameMusic;
    // Menu Music
    private Music menuMusic;
    // Pause Music
    private Music pauseMusic;

    // Current music state
    private MusicState state;

    public MusicManager(GameAssets audio, GamePrefs settings) {
        this.settings = settings;
        this.audio = audio;
    }

    /**
     * The null checks mean repeated calls fetch each track only once; only state is reset to
     * STOPPED every time.
     */
    public void load() {
        if (gameMusic == null) {
            gameMusic = audio.getMenuMusic();
            gameMusic.setLooping(true);
        }
        if (menuMusic == null) {
            menuMusic = audio.getGameplayMusic();
            menuMusic.setLooping(true);
        }
        if (pauseMusic == null) {
            pauseMusic = audio.getFuzzyMusic();
            pauseMusic.setLooping(true);
        }
        
        state = MusicState.STOPPED;
    }

    public void playGameMusic() {
        if (settings.isMusicEnabled()) {
            if (!gameMusic.e()) {
                gameMusic.a();
            }
        }
        state = MusicState.PLAYING;
    }

    public void playMenuMusic() {
        if (settings.isMusicEnabled()) {
            pauseMusic.a(0.7f);
            if (!pauseMusic.e()) {
                pauseMusic.a();
            }
        }
        if (settings.isSoundEnabled()) {
            menuMusic.a(0.7f);
            if (!menuMusic.e()) {
                menuMusic.a();
            }
        }
        state = MusicState.PLAYING;
    }

    /**
     * Leaving state at FADING_OUT makes updateFade lower pauseMusic on every frame until it stops.
     */
    public void fadeOutMusic() {
        if (settings.isSoundEnabled()) {
            menuMusic.a(0.3f);
            if (!menuMusic.e()) {
                menuMusic.a();
            }
        }
        state = MusicState.FADING_OUT;
    }

    /**
     * Does not change state.
     */
    public void pauseGameMusic() {
        if (settings.isMusicEnabled()) {
            gameMusic.c();
        }
    }

    public void stopMusic() {
        if (settings.isMusicEnabled()) {
            pauseMusic.c();
        }
        if (settings.isSoundEnabled()) {
            menuMusic.c();
        }
        state = MusicState.STOPPED;
    }

    /**
     * State becomes PAUSED whatever the settings are.
     */
    public void pauseAll() {
        if (settings.isMusicEnabled()) {
            if (gameMusic.e()) {
                gameMusic.b();
            }
            if (pauseMusic.e()) {
                pauseMusic.b();
            }
        }
        if (settings.isSoundEnabled()) {
            if (menuMusic.e()) {
                menuMusic.b();
            }
        }
        state = MusicState.PAUSED;
    }

    /** Called in every frame to register elapsed time */
    public void updateFade(float delta) {
        // Subtracts delta / 4 from pauseMusic.f() per call, so a starting value of 0.7 reaches
        // zero after 2.8 seconds of accumulated delta. At zero or below, the track is stopped and
        // the fade ends.
        switch (state) {
            case FADING_OUT:
                float volume = pauseMusic.f() - (delta / 4.0f);
                if (volume <= 0.0f) {
                    pauseMusic.c();
                    state = MusicState.STOPPED;
                } else {
                    pauseMusic.a(volume);
                }
                break;

            default:
                // no fading
                break;
        }
    }
}
