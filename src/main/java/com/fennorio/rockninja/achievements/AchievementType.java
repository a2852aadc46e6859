/*
 * Defines each achievement: its display title, description template, whether progress adds up
 * across games, whether it is hidden while locked, its target, its preferences key and its prize.
 * Lookup helpers map a difficulty and rank, a toy color or a stored key to a constant, returning
 * null when nothing matches.
 */
package com.fennorio.rockninja.achievements;

import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.actors.DarumaColor;

public enum AchievementType {
    // === PLAYER ACTION ACHIEVEMENTS ===
    STEADY_HANDS(
            "Steady Hands",
            "Score {} points or more using Tilt controls",
            false,
            false,
            2000,
            "achievement.steady.hands",
            new Prize(PrizeType.COINS, 100)
    ),
    /**
     * Easy score tiers returned by find(EASY, rank); targets rise 1000, 2000, 3000 and coin prizes
     * 50, 100, 150.
     */
    GRASSHOPPER_1(
            "Grasshopper I",
            "Score {} points or more in Easy difficulty",
            false,
            false,
            1000,
            "achievement.easy.novice",
            new Prize(PrizeType.COINS, 50)
    ),
    GRASSHOPPER_2(
            "Grasshopper II",
            "Score {} points or more in Easy difficulty",
            false,
            false,
            2000,
            "achievement.easy.veteran",
            new Prize(PrizeType.COINS, 100)
    ),
    GRASSHOPPER_3(
            "Grasshopper III",
            "Score {} points or more in Easy difficulty",
            false,
            false,
            3000,
            "achievement.easy.master",
            new Prize(PrizeType.COINS, 150)
    ),
    /**
     * Medium tiers sit 500 points above the Easy ones, at 1500, 2500 and 3500.
     */
    ROCKHOPPER_1(
            "Rockhopper I",
            "Score {} points or more in Medium difficulty",
            false,
            false,
            1500,
            "achievement.medium.novice",
            new Prize(PrizeType.COINS, 100)
    ),
    ROCKHOPPER_2(
            "Rockhopper II",
            "Score {} points or more in Medium difficulty",
            false,
            false,
            2500,
            "achievement.medium.veteran",
            new Prize(PrizeType.COINS, 150)
    ),
    ROCKHOPPER_3(
            "Rockhopper III",
            "Score {} points or more in Medium difficulty",
            false,
            false,
            3500,
            "achievement.medium.master",
            new Prize(PrizeType.COINS, 250)
    ),
    /**
     * Hard tiers need 2000, 3000 and 4000 points and pay the largest coin prizes of the score
     * tiers, up to 500.
     */
    SENSEI_1(
            "Sensei I",
            "Score {} points or more in Hard difficulty",
            false,
            false,
            2000,
            "achievement.hard.novice",
            new Prize(PrizeType.COINS, 200)
    ),
    SENSEI_2(
            "Sensei II",
            "Score {} points or more in Hard difficulty",
            false,
            false,
            3000,
            "achievement.hard.veteran",
            new Prize(PrizeType.COINS, 350)
    ),
    SENSEI_3(
            "Sensei III",
            "Score {} points or more in Hard difficulty",
            false,
            false,
            4000,
            "achievement.hard.master",
            new Prize(PrizeType.COINS, 500)
    ),
    /**
     * Returned by forToyColor for yellow, red and blue; the target falls from 5 to 3 while the
     * potion prize rises from 3 to 10.
     */
    TOY_COLLECTOR_1(
            "Toy Collector I",
            "Do {} Yellow combos IN A ROW in one game",
            false,
            false,
            5,
            "achievement.combo.yellow",
            new Prize(PrizeType.POTION, 3)
    ),
    TOY_COLLECTOR_2(
            "Toy Collector II",
            "Do {} Red combos IN A ROW in one game",
            false,
            false,
            4,
            "achievement.combo.red",
            new Prize(PrizeType.POTION, 5)
    ),
    TOY_COLLECTOR_3(
            "Toy Collector III",
            "Do {} Blue combos IN A ROW in one game",
            false,
            false,
            3,
            "achievement.combo.blue",
            new Prize(PrizeType.POTION, 10)
    ),
    /**
     * Target counts rocks on screen at once, and the prizes are hats rather than coins.
     */
    CAT_REFLEXES_1(
            "Cat Reflexes I",
            "Get {} rocks on-screen at the same time",
            false,
            false,
            20,
            "achievement.cat.reflexes.1",
            new Prize(PrizeType.PEASANT_HAT, 2)
    ),
    CAT_REFLEXES_2(
            "Cat Reflexes II",
            "Get {} rocks on-screen at the same time",
            false,
            false,
            30,
            "achievement.cat.reflexes.2",
            new Prize(PrizeType.NINJA_HAT, 1)
    ),
    /**
     * Target 1, so a single hat equip completes it.
     */
    FASHIONISTA(
            "Fashionista",
            "Equip a Hat",
            false,
            false,
            1,
            "achievement.fashionista",
            new Prize(PrizeType.COINS, 100)
    ),

    // === SHATTERER ACHIEVEMENTS ===
    SHATTERER_1(
            "Shatterer I",
            "Destroy {} rocks",
            true,
            false,
            1000,
            "achievement.shatterer.1",
            new Prize(PrizeType.COINS, 100)
    ),
    /**
     * With SHATTERER_1 and SHATTERER_3, these are the only cumulative constants, so their progress
     * carries across games and getPercent() reports non-zero values for them.
     */
    SHATTERER_2(
            "Shatterer II",
            "Destroy {} rocks",
            true,
            false,
            5000,
            "achievement.shatterer.2",
            new Prize(PrizeType.COINS, 250)
    ),
    SHATTERER_3(
            "Shatterer III",
            "Destroy {} rocks",
            true,
            false,
            50000,
            "achievement.shatterer.3",
            new Prize(PrizeType.COINS, 500)
    );

    private final String title;

    private final String descriptionTemplate;

    private final boolean cumulative;

    /**
     * False for every constant here, so getTitle and getDescription show the real text whatever
     * the lock state.
     */
    private final boolean secret;

    /**
     * A score for the difficulty tiers, a combo count for the toy tiers and a rock count for
     * reflexes and shatterer; Achievement caps progress at it and treats reaching it exactly as
     * completion.
     */
    private final int target;

    /**
     * Preferences key that AchievementStore.loadProgress looks up and fromKey matches; each
     * constant has a distinct key, so fromKey finds one match at most.
     */
    private final String key;

    private final Prize reward;

    private AchievementType(String title, String descriptionTemplate, boolean cumulative, boolean secret, int target, String key, Prize reward) {
        this.title = title;
        this.descriptionTemplate = descriptionTemplate;
        this.cumulative = cumulative;
        this.secret = secret;
        this.target = target;
        this.key = key;
        this.reward = reward;
    }

    public String getTitle(boolean locked) {
        return secret && locked ? "Secret Achievement" : title;
    }

    /**
     * Puts the target in place of every "{}", so SENSEI_2 reads "Score 3000 points or more in Hard
     * difficulty".
     */
    public String getDescription(boolean locked) {
        return secret && locked ? "???" : descriptionTemplate.replace("{}", String.valueOf(target));
    }

    public boolean isCumulative() {
        return cumulative;
    }

    public int getTarget() {
        return target;
    }

    public String getKey() {
        return key;
    }

    public Prize getReward() {
        return reward;
    }

    /**
     * Nested switch on difficulty, then rank; a combination outside the nine listed returns null,
     * so callers must handle null.
     */
    public static AchievementType find(Difficulty difficulty, Rank rank) {
        switch (difficulty) {
            case EASY:
                switch (rank) {
                    case NOVICE:
                        return GRASSHOPPER_1;
                    case VETERAN:
                        return GRASSHOPPER_2;
                    case MASTER:
                        return GRASSHOPPER_3;
                }

                break;
            case MEDIUM:
                switch (rank) {
                    case NOVICE:
                        return ROCKHOPPER_1;
                    case VETERAN:
                        return ROCKHOPPER_2;
                    case MASTER:
                        return ROCKHOPPER_3;
                }

                break;
            case HARD:
                switch (rank) {
                    case NOVICE:
                        return SENSEI_1;
                    case VETERAN:
                        return SENSEI_2;
                    case MASTER:
                        return SENSEI_3;
                }

                break;
        }

        return null;
    }

    /**
     * Colors other than yellow, red and blue return null.
     */
    public static AchievementType forToyColor(DarumaColor color) {
        switch (color) {
            case YELLOW:
                return TOY_COLLECTOR_1;
            case RED:
                return TOY_COLLECTOR_2;
            case BLUE:
                return TOY_COLLECTOR_3;
        }

        return null;
    }

    /**
     * Linear scan with exact string comparison; an unknown or null key returns null.
     */
    public static AchievementType fromKey(String key) {
        for (AchievementType achievement : values()) {
            if (achievement.getKey().equals(key)) {
                return achievement;
            }
        }

        return null;
    }
}
