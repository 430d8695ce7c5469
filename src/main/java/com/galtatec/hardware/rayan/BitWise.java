/*
 * Fixed-size bit array packed into 32-bit int words.
 */
package com.galtatec.hardware.rayan;

public class BitWise {

    private static final int WORD_SIZE = 32;
    private static final int ALL_ONES = 0xffffffff;
    private int[] bits = null;

    public BitWise(int size) {
        // Rounds up to whole words: size 33 gives 1 plus 1 for the remainder, so 2 words.
        bits = new int[(size / WORD_SIZE) + ((size % WORD_SIZE) == 0 ? 0 : 1)];
    }

    public boolean getBit(int index) {
        return (bits[index / WORD_SIZE] & (1 << (index % WORD_SIZE))) != 0;
    }

    public String setBit(int index, boolean b) {
        if (b) {
            bits[index / WORD_SIZE] |= (1 << (index % WORD_SIZE));
        } else {
            // All ones minus the one-bit mask leaves every bit set but that one, so the AND clears
            // only it.
            bits[index / WORD_SIZE] &= (ALL_ONES - (1 << (index % WORD_SIZE)));
        }
        return Integer.toHexString(bits[index / WORD_SIZE]);
    }
}
