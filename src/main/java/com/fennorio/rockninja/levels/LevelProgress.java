/*
 * Stores the unlock flag and star count for each level in the "levels" preferences, as
 * "unlocked,stars" text under "level.<pack id>.<level>". Reads go through three caches keyed by
 * level, starting at 1. updateLevelStatus changes the cached LevelStatus in place and puts the new
 * text into the preferences, but it reaches storage only after flush. Whether a level is locked
 * depends on the total stars collected in its pack.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.ArrayMap;

/**
 * Per-pack level status cached from the "levels" preferences. The caches stay empty until
 * loadProgress fills them.
 */
public class LevelProgress {
	private final Preferences levelsPrefs;
	private final ArrayMap<Integer, LevelStatus> yellowStars;
	private final ArrayMap<Integer, LevelStatus> redStars;
	private final ArrayMap<Integer, LevelStatus> blueStars;

	/**
	 * Encodes LevelStatus(false, 0) as "false,0", which is used as the default for levels with no
	 * stored value.
	 */
	private static final String levelKeyFormat = LevelProgress.encodeStatus(new LevelStatus(false, 0));

	// Numero di stelle richieste per accedere al livello in ogni pack
	private static final ArrayMap<Integer, Integer> starsRequired;
	static {
		// Levels 1–5 need 0 pack stars, 6–10 need 12 and 11–15 need 27. Because lvl is 0, each key
		// is i + 1.
		starsRequired = new ArrayMap<Integer, Integer>();
		int lvl = 0;
		for (int i = 0; i < 5; i++) {
			starsRequired.put(lvl + i + 1, 0);
		}
		for (int i = 5; i < 10; i++) {
			starsRequired.put(lvl + i + 1, 12);
		}
		for (int i = 10; i < 15; i++) {
			starsRequired.put(lvl + i + 1, 27);
		}
	}

	public LevelProgress() {
		levelsPrefs = Gdx.app.getPreferences("levels");
		yellowStars = new ArrayMap<Integer, LevelStatus>();
		redStars = new ArrayMap<Integer, LevelStatus>();
		blueStars = new ArrayMap<Integer, LevelStatus>();
	}

	public void loadProgress() {
		yellowStars.clear();
		yellowStars.putAll(loadPackStars(PackType.YELLOW_PACK));
		redStars.clear();
		redStars.putAll(loadPackStars(PackType.RED_PACK));
		blueStars.clear();
		blueStars.putAll(loadPackStars(PackType.BLUE_PACK));
	}

	private ArrayMap<Integer, LevelStatus> loadPackStars(PackType packType) {
		ArrayMap<Integer, LevelStatus> stars = new ArrayMap<Integer, LevelStatus>();
		// Every level from 1 to getLevelCount gets an entry, so a missing key decodes to a locked
		// level with zero stars.
		for (int i = 0; i < packType.getLevelCount(); i++) {
			String status = levelsPrefs.getString(levelKey(packType, i + 1), levelKeyFormat);
			stars.put(i + 1, LevelProgress.decodeStatus(status));
		}
		return stars;
	}

	public LevelStatus getStatus(LevelRef ref) {
		return getLevelStars(ref.getPack(), ref.getLevel());
	}

	public LevelStatus getLevelStars(PackType packType, int level) {
		LevelStatus status = null;
		switch (packType) {
			case YELLOW_PACK:
				status = yellowStars.get(level);
				break;
			case RED_PACK:
				status = redStars.get(level);
				break;
			case BLUE_PACK:
				status = blueStars.get(level);
				break;
		}
		return status;
	}

	public boolean isLevelLocked(PackType packType, int level) {
		// Because of the short-circuit, levels above 15 never reach getStarsRequired, which has no
		// entry for them. For example, 11 stars in the pack leaves level 6, which needs 12,
		// locked.
		return level > 15 || getTotalStars(packType) < getStarsRequired(level);
	}

	/**
	 * This relies on the cache holding an entry for the reference, which loadProgress provides.
	 */
	public void updateLevelStatus(LevelRef ref, boolean unlocked, int stars) {
		LevelStatus status = getStatus(ref);
		status.setUnlocked(unlocked);
		status.setStars(stars);
		levelsPrefs.putString(levelKey(ref.getPack(), ref.getLevel()), LevelProgress.encodeStatus(status));
	}

	public int getTotalStars(PackType packType) {
		int totalStars = 0;
		ArrayMap<Integer, LevelStatus> stars = null;
		switch (packType) {
			case YELLOW_PACK:
				stars = yellowStars;
				break;
			case RED_PACK:
				stars = redStars;
				break;
			case BLUE_PACK:
				stars = blueStars;
				break;
			default:
				stars = new ArrayMap<Integer, LevelStatus>();
		}

		for (LevelStatus levelStatus : stars.values()) {
			totalStars += levelStatus.getStars();
		}
		return totalStars;
	}

	private static String encodeStatus(LevelStatus status) {
		return String.valueOf(status.isUnlocked()) + "," + String.valueOf(status.getStars());
	}

	private static LevelStatus decodeStatus(String stars) {
		// Boolean.valueOf is true only for "true", ignoring case. Text without a comma makes
		// split[1] out of range.
		String[] split = stars.split(",");
		return new LevelStatus(Boolean.valueOf(split[0]), Integer.parseInt(split[1]));
	}

	private String levelKey(PackType packType, int j) {
		// For example, RED_PACK level 3 gives "level.2.3".
		return "level." + packType.getId() + "." + j;
	}

	public void flush() {
		levelsPrefs.flush();
	}

	public int getStarsRequired(int level) {
		return starsRequired.get(level);
	}
}
