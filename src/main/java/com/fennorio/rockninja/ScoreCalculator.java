package com.fennorio.rockninja;

/**
 * Translates the distance into a score which grows faster the farther the player goes.
 * The distance is split into segments of fixed length and every further segment has a higher
 * rate of score per unit of distance. The result is scaled by a factor of the difficulty.
 */
public class ScoreCalculator {

    public static float easyFactor = 1.4f;
    public static float mediumFactor = 1.75f;
    public static float hardFactor = 2.1f;

    private static int segmentLength = 400;

    // score per unit of distance for each segment; the last rate applies to all further segments
    private static float[] growthRates = new float[]{0.015f, 0.016f, 0.017f, 0.018f, 0.02f};

    /**
     * Scored distance is scaled by the difficulty factor and rounded. For example, 1000 on EASY
     * gives 400*0.015 + 400*0.016 + 200*0.017 = 15.8, times 1.4 is 22.12, which rounds to 22.
     */
    public static int computeScore(int distance, Difficulty difficulty) {
        int score = 0;
        float partialScore = accumulateScore(distance, 0, 0);

        switch (difficulty) {
            case EASY:
                score = Math.round(easyFactor * partialScore);
                break;
            case MEDIUM:
                score = Math.round(mediumFactor * partialScore);
                break;
            case HARD:
                score = Math.round(hardFactor * partialScore);
                break;
            // All three constants are handled above, so this branch leaves the score at 0. A null
            // difficulty throws in the switch.
            default:
                break;
        }

        return score;
    }

    /**
     * Recursive score accumulator. Adds score for 1 segment and then recurse to add any possible exceeding
     *
     * @param distance         remaining distance to add
     * @param accumulatedScore total score so far
     * @param segment          segment to add to the score
     */
    private static float accumulateScore(float distance, float accumulatedScore, int segment) {
        // The test is strict, so a distance of exactly 400 is scored entirely at the first rate.
        // This makes one call per full segment.
        if (distance > segmentLength) {
            accumulatedScore += segmentLength * growthRates[segment];
            int nextSegment = segment;
            // The index stops at the last rate, so it never runs past the array however far the
            // player goes.
            if (segment < growthRates.length - 1) nextSegment++;
            return accumulateScore(distance - segmentLength, accumulatedScore, nextSegment);

        } else
            return accumulatedScore + distance * growthRates[segment];
    }
}
