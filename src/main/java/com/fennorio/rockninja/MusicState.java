package com.fennorio.rockninja;

/** Playback state of the music manager. */
public enum MusicState {
    /**
     * Only FADING_OUT makes MusicManager.updateFade do any work.
     */
    PLAYING,
    FADING_OUT,
    STOPPED,
    PAUSED
}
