/*
 * Keeps achievement outboxes and one highscore per difficulty, reading them from the "outbox"
 * preferences in create() and writing them back in save(). save() sends everything to the GameView
 * service when it reports itself active and then clears the local preferences; otherwise it stores
 * highscores enciphered with XorCipher and outbox values under their names. How outbox values are
 * parsed and written depends on whether GdxAccess reports the iOS instance.
 */
package com.fennorio.rockninja.achievements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.events.GameView;
import com.fennorio.rockninja.util.GdxAccess;
import com.fennorio.rockninja.util.XorCipher;

import java.text.DecimalFormat;

public class AchievementStore {

    private final Preferences preferences;

    private final GameView saveService;

    /**
     * Outboxes gathered for the next save; this class only ever appends to it.
     */
    private Array<Outbox> achievements;

    private int easyHighscore;

    private int mediumHighscore;

    private int hardHighscore;

    /**
     * Pads to at least five digits, so 42 is written as 00042 and larger values keep all their
     * digits.
     */
    private final DecimalFormat scoreFormat;

    public AchievementStore(GameView saveService) {
        preferences = Gdx.app.getPreferences("outbox");

        this.saveService = saveService;
        achievements = new Array<Outbox>();
        easyHighscore = 0;
        mediumHighscore = 0;
        hardHighscore = 0;
        scoreFormat = new DecimalFormat("00000");
    }

    public void addAchievement(Outbox outbox) {
        achievements.add(outbox);
    }

    public void addAchievements(Array<Outbox> outboxes) {
        achievements.addAll(outboxes);
    }

    /**
     * Overwrites the stored value without comparing it to the previous highscore.
     */
    public void setHighscore(int highscore, Difficulty difficulty) {
        switch (difficulty) {
            case EASY:
                easyHighscore = highscore;

                break;
            case MEDIUM:
                mediumHighscore = highscore;

                break;
            case HARD:
                hardHighscore = highscore;

                break;
        }
    }

    /**
     * Called from create(); reads one entry per AchievementType key and skips keys with no stored
     * value.
     */
    private void loadProgress() {
        for (AchievementType achievement : AchievementType.values()) {
            String key = achievement.getKey();
            String countStr = preferences.getString(key);
            if (countStr == null || countStr.equals("")) {
                continue;
            }

            AchievementType type = AchievementType.fromKey(key);
            if (type == null) {
                continue;
            }

            Outbox outbox;
            // iOS stores a decimal amount and other platforms an integer count, matching the two
            // branches in saveProgress().
            switch (GdxAccess.getActiveInstance()) {
                case iOS:
                    double amount = Double.parseDouble(countStr);
                    outbox = new AmountOutbox(type, amount);

                    break;
                default:
                    int count = Integer.parseInt(countStr);
                    outbox = new CountOutbox(type, count);

                    break;
            }

            addAchievement(outbox);
        }

        // A missing highscore reads as 0.
        easyHighscore = readHighscore(preferences.getString("easy.highscore"));
        mediumHighscore = readHighscore(preferences.getString("medium.highscore"));
        hardHighscore = readHighscore(preferences.getString("hard.highscore"));
    }

    // Highscores are stored as a fixed prefix, the zero-padded score and a random 4-digit suffix, enciphered.
    private int readHighscore(String highscoreStr) {
        if (highscoreStr == null || highscoreStr.equals("")) {
            return 0;
        }

        // Deciphers with the same key that formatHighscore() uses.
        highscoreStr = XorCipher.decrypt(highscoreStr, "#\u00dc>r0cK!^^");

        try {
            // Drops the fixed prefix and the 4-character suffix: a score of 1234 saved as 01234
            // plus suffix 5678 parses back to 1234, while non-numeric content yields 0.
            return Integer.parseInt(highscoreStr.substring(
                    "\u00e4|vd@".length(),
                    highscoreStr.length() - 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Always four digits, from 1000 to 9999, so the suffix length that readHighscore() strips
     * stays fixed while equal scores usually encipher differently.
     */
    private String randomSuffix() {
        return String.valueOf(MathUtils.random(1000, 9999));
    }

    private String formatHighscore(int value) {
        String highscore = "\u00e4|vd@" + scoreFormat.format(value)
                + randomSuffix();
        return XorCipher.encrypt(highscore, "#\u00dc>r0cK!^^");
    }

    /**
     * Use this rather than the constructor, which leaves everything empty and reads no
     * preferences.
     */
    public static AchievementStore create(GameView saveService) {
        AchievementStore store = new AchievementStore(saveService);
        store.loadProgress();

        return store;
    }

    private void saveProgress() {
        // Zero highscores are not written, leaving any value already stored in place.
        if (easyHighscore > 0) {
            preferences.putString("easy.highscore", formatHighscore(easyHighscore));
        }

        if (mediumHighscore > 0) {
            preferences.putString("medium.highscore", formatHighscore(mediumHighscore));
        }

        if (hardHighscore > 0) {
            preferences.putString("hard.highscore", formatHighscore(hardHighscore));
        }

        for (Outbox outbox : achievements) {
            switch (GdxAccess.getActiveInstance()) {
                case iOS:
                    preferences.putString(outbox.getName(), String.valueOf(outbox.getAmount().getValue()));

                    break;
                default:
                    // On non-iOS platforms, any count already stored under the outbox name is
                    // passed to the progress's add() before its getValue() is written back.
                    String countStr = preferences.getString(outbox.getName());
                    if (countStr != null && !countStr.equals("")) {
                        int count = Integer.parseInt(countStr);
                        outbox.getProgress().add(count);
                    }

                    preferences.putString(outbox.getName(), String.valueOf(outbox.getProgress().getValue()));

                    break;
            }
        }

        // Nothing reaches storage until this flush.
        preferences.flush();
    }

    public void save() {
        // When the service is active, outboxes and non-zero highscores go to it instead, and the
        // local preferences are cleared and flushed without writing.
        if (saveService.isActive()) {
            for (Outbox outbox : achievements) {
                saveService.setStage(outbox);
            }

            if (easyHighscore != 0) {
                saveService.setHighscore(Difficulty.EASY, easyHighscore);
            }

            if (mediumHighscore != 0) {
                saveService.setHighscore(Difficulty.MEDIUM, mediumHighscore);
            }

            if (hardHighscore != 0) {
                saveService.setHighscore(Difficulty.HARD, hardHighscore);
            }

            preferences.clear();
            preferences.flush();

            return;
        }

        saveProgress();
    }

    /**
     * True only when every highscore is at most 0 and no outbox has been added.
     */
    public boolean hasNoProgress() {
        return easyHighscore <= 0 && mediumHighscore <= 0
                && hardHighscore <= 0 && achievements.size <= 0;
    }
}
