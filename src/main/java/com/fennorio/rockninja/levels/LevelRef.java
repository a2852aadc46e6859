package com.fennorio.rockninja.levels;

/**
 * Value object for identifying a level in a pack
 *
 */
public class LevelRef {

    /**
     * The following level in the same pack is level + 1, as LevelDetailScreen builds it.
     */
    private final PackType pack;
    private final int level;

    public LevelRef(PackType pack, int level) {
        this.pack = pack;
        this.level = level;
    }

    public PackType getPack() {
        return pack;
    }

    public int getLevel() {
        return level;
    }
}
