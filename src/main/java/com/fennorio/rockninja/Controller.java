/*
 * Forwards session events to the platform MenuListener. init sends the settings and the current
 * sound flag, startTracking opens a mode and stopTracking closes it. endSession closes and then
 * reopens the same mode, so the next game or level starts with its hook already prepared.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.events.GameMode;
import com.fennorio.rockninja.events.GameSettings;
import com.fennorio.rockninja.events.MenuListener;

/**
 * Hands the session hooks of each GameMode (start-up, end of a game, end of a level) to the
 * platform's MenuListener, with the settings that tell it whether ads were removed.
 */
public class Controller {

    private final MenuListener listener;
    private final GamePrefs prefs;

    public Controller(MenuListener listener, GamePrefs prefs, GameListener stats) {
        this.listener = listener;
        this.prefs = prefs;
    }

    /** The settings read the ads-removed flag from the prefs each time they are asked. */
    public void init() {
        listener.onSettingsChanged(new GameSettings(true, prefs));
        listener.onSoundToggled(prefs.isSoundEnabled());
    }

    /** A mode begins: the platform gets ready for its hook. */
    public void startTracking(GameMode mode) {
        listener.onModeChanged(mode);
    }

    /** The mode's hook is reached. */
    public void stopTracking(GameMode mode) {
        listener.onModeClosed(mode);
    }

    /** A game or level ended: its hook is reached, and the platform gets ready for the next one. */
    public void endSession(GameMode mode) {
        // The order matters: the hook is reached before the next one is prepared; swapped, the
        // fresh preparation would be closed at once.
        stopTracking(mode);
        startTracking(mode);
    }

    /** Play starts: the platform gets the sound setting as it is now. */
    public void pauseSession() {
        listener.onSoundToggled(prefs.isSoundEnabled());
    }
}
