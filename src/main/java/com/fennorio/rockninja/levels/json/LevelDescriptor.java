/*
 * Holds one parsed level: its config, the one-off timed events and the repeating rock emitters. No
 * field has an initialiser, so each stays null unless the reader sets it.
 */
package com.fennorio.rockninja.levels.json;

import com.badlogic.gdx.utils.Array;

/** Root of a level file "data/levels/<pack id>.<level>.json"; its keys are the field names. */
public class LevelDescriptor {

    private LevelConfig config;
    private Array<LevelEvent> events;
    private Array<LevelRockEmitter> emitters;

    public LevelConfig getConfig() {
        return config;
    }

    public Array<LevelEvent> getEvents() {
        return events;
    }

    public Array<LevelRockEmitter> getEmitters() {
        return emitters;
    }
}
