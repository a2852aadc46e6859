/*
 * There are three level packs, each pairing the id used in LevelProgress preference keys with a
 * count of 15 levels.
 */
package com.fennorio.rockninja.levels;

public enum PackType {
	YELLOW_PACK(1, 15), RED_PACK(2, 15), BLUE_PACK(3, 15);

	private final int id;
	private final int levelCount;

	private PackType(int id, int levelCount) {
		this.id = id;
		this.levelCount = levelCount;
	}

	public int getId() {
		return id;
	}

	public int getLevelCount() {
		return levelCount;
	}

}
