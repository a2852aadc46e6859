/*
 * Rock entity whose type is always DEFAULT, since the final field has no setter.
 */
package com.fennorio.rockninja.levels.json;

public class LevelRock extends LevelEntity {

    private final LevelRockType type = LevelRockType.DEFAULT;

    public LevelRockType getType() {
        return type;
    }

    public enum LevelRockType {
        DEFAULT,
        EXPLOSIVE
    }
}
