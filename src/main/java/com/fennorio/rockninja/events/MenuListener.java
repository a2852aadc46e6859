/*
 * Receives menu events: mode changes and closes, settings changes and sound toggles.
 */
package com.fennorio.rockninja.events;

public interface MenuListener {

    void onModeChanged(GameMode mode);

    void onSettingsChanged(GameSettings settings);

    void onSoundToggled(boolean soundOn);

    void onModeClosed(GameMode mode);
}
