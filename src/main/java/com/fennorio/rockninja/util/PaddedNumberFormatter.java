package com.fennorio.rockninja.util;

import com.badlogic.gdx.utils.StringBuilder;

/**
 * Formats an integer into a fixed width character sequence, left padded.
 * <p>e.g. when configured with width=6 and buffer zeroes the integer 192 will result
 * in 000192.</p>
 *
 */
public class PaddedNumberFormatter {

    private Character fillCharacter = null;
    private StringBuilder buffer;
    private char padChar = ' ';

    /**
     * Creates a new formatter.
     *
     * @param maxWidth       the number of characters in the resulting character sequence, pads will be added as necessary
     * @param fillCharacter  character to use for left padding. The number is right aligned.
     */
    public PaddedNumberFormatter(int maxWidth, char fillCharacter) {
        this.buffer = new StringBuilder(maxWidth);
        setFillCharacter(fillCharacter);
    }

    public void setFillCharacter(Character fillCharacter) {
        this.fillCharacter = fillCharacter;
        // A null fill leaves padChar as it was, and formatIntoBuffer then adds no padding at all.
        if (fillCharacter != null) padChar = fillCharacter;
    }

    public CharSequence formatNumber(int number) {
        return formatIntoBuffer(number, buffer);
    }

    public CharSequence formatIntoBuffer(int number, StringBuilder buf) {
        int width = buf.b();
        buf.setLength(0);

        boolean zero = number == 0;
        // power is long so it can reach 10^10 for the largest int without overflowing.
        long power = 10;
        long r = 0;
        long n = 0;
        // digits are appended least significant first, the buffer is reversed afterwards
        while (number > 0) {
            long l = number;
            // r keeps the low digits and n the next one. For 192: power 10 gives r=2, n=2; power
            // 100 gives r=90, n=9; power 1000 gives r=100, n=1.
            r = l % power;
            n = r * 10 / power;
            buf.append(n);
            number -= r;
            power *= 10;
            width--;
        }
        // Zero gets no digit from the loop, so one is added here while width remains.
        if (zero && width > 0) {
            // at least one digit
            buf.append(0L);
            width--;
        }

        for (; width > 0 && fillCharacter != null; width--) {
            buf.append(padChar);
        }
        buf.reverse();


        return buf;
    }
}
