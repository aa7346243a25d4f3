/*
 * Builds the AES S-box, its inverse, four T-tables and the round constants once in a static
 * initializer, then uses them to expand a 16-byte key. expandKey writes the forward key schedule
 * word by word and hands it to encryptRounds. encryptRounds reverses the round order and runs each
 * inner round key through InvMixColumns, giving round keys laid out for the equivalent inverse
 * cipher. multByTwo is the field doubling that every table build relies on. splitIntoDigits
 * separately cuts an int into 2-bit groups.
 */
package com.velvetec.internal;

// Precomputed AES tables and key schedule helpers
public final class AesTables {
    /**
     * invSBox[sBox[v]] == v for every byte v; it is filled in the second loop of the static
     * initializer.
     */
    static final byte[] invSBox = new byte[256];
    /**
     * t0[v] packs the InvMixColumns column of invSBox[v], with multiples 14, 9, 13 and 11 from the
     * top byte down. t1, t2 and t3 hold the same word rotated right by 8, 16 and 24 bits.
     */
    static final int[] t0 = new int[256];
    static final int[] t1 = new int[256];
    static final int[] t2 = new int[256];
    static final int[] t3 = new int[256];
    /**
     * Bytes above 127 are stored negative, so reads that use an entry as a number mask it with
     * 255.
     */
    private static byte[] sBox = new byte[256];
    /**
     * Each entry holds one round constant in its top byte, doubled in GF(2^8) per entry; the ten
     * entries cover a 16-byte key's ten schedule steps.
     */
    private static int[] rcon = new int[10];
    static {
        // x walks the powers of 3 and y their inverses in GF(2^8)
        int x = 1;
        int y = 1;
        // Each pass multiplies x by 3 and divides y by 3, so y stays the inverse of x. Since 3
        // generates all 255 nonzero bytes, the loop visits each of them once before x returns to
        // 1.
        while (true) {
            int temp = x << 1 ^ x;
            // Masking with 255 drops the overflow bit, and XOR with 27 replaces it, keeping x
            // inside the field.
            int reduction = ((x & 128) == 0) ? 0 : 27;
            x = (temp ^ reduction) & 255;
            int temp2 = (y ^ y << 1);
            temp2 ^= temp2 << 2;
            temp2 ^= temp2 << 4;
            temp2 ^= ((temp2 & 128) == 0) ? 0 : 9;
            y = temp2 & 255;
            // The rotations are left unmasked; the byte cast at the store keeps only the low 8
            // bits, which the stray high bits never reach.
            int rot1 = y << 1 | y >> 7;
            int rot2 = y << 2 | y >> 6;
            int rot3 = y << 3 | y >> 5;
            int rot4 = y << 4 | y >> 4;
            AesTables.sBox[x] = (byte)(((((y ^ 99) ^ rot1) ^ rot2) ^ rot3) ^ rot4);
            if (x == 1) {
                break;
            }
        }
        // Zero has no inverse and the loop never visits it, so its entry is set directly.
        AesTables.sBox[0] = 99;
        int counter = 0;
        while (counter < 256) {
            int sValue = AesTables.sBox[counter] & 255;
            AesTables.invSBox[sValue] = (byte) counter;
            // invCol, col and times8 are 2, 4 and 8 times counter, and times9 is 9 times counter.
            int invCol = AesTables.multByTwo(counter);
            int col = AesTables.multByTwo(invCol);
            int times8 = AesTables.multByTwo(col);
            int times9 = times8 ^ counter;
            // Because the index is sBox[counter], t0[sBox[b]] later yields the InvMixColumns
            // column of b itself.
            AesTables.t0[sValue] = (invCol ^ (col ^ times8)) << 24 | times9 << 16 | (times9 ^ col) << 8 | times9 ^ invCol;
            AesTables.t1[sValue] = AesTables.t0[sValue] >>> 8 | AesTables.t0[sValue] << 24;
            AesTables.t2[sValue] = AesTables.t0[sValue] << 16 | AesTables.t0[sValue] >>> 16;
            AesTables.t3[sValue] = AesTables.t0[sValue] >>> 24 | AesTables.t0[sValue] << 8;
            ++counter;
        }
        AesTables.rcon[0] = 16777216;
        int rconpointer = 1;
        counter = 1;
        while (counter < 10) {
            rconpointer = AesTables.multByTwo(rconpointer);
            AesTables.rcon[counter] = rconpointer << 24;
            ++counter;
        }
    }
    /**
     * Shifts left and, when bit 8 is set, XORs with 0x11b to bring the value back under 256; 128
     * becomes 256 ^ 283 = 27. The input must be below 256.
     */
    private static int multByTwo(int value) {
        value <<= 1;
        int reduction = 0x11b;
        if (value < 256) {
            reduction = 0;
        }
        return (value ^ reduction);
    }
    // Round keys in reverse order; the inner ones go through the T-tables
    private static int[] encryptRounds(byte[] key, int[] expandedKey, int rounds) {
        // key is only checked for length; the words come from expandedKey, which must hold 4 *
        // (rounds + 1) entries.
        if (key.length != 16) {
            throw new IllegalArgumentException();
        } else {
            int[] ret = new int[4 * (rounds + 1)];
            int counter = 4;
            int i = rounds * 4;
            ret[0] = expandedKey[i];
            ret[1] = expandedKey[i + 1];
            ret[2] = expandedKey[i + 2];
            ret[3] = expandedKey[i + 3];
            i -= 4;
            int round = 1;
            while (round < rounds) {
                int i0 = expandedKey[i];
                // Applying sBox before the T-tables cancels their built-in inverse substitution,
                // leaving InvMixColumns of this word.
                ret[counter] = AesTables.t0[AesTables.sBox[i0 >>> 24] & 255]
                        ^ AesTables.t1[AesTables.sBox[i0 >>> 16 & 255] & 255]
                        ^ AesTables.t2[AesTables.sBox[i0 >>> 8 & 255] & 255]
                        ^ AesTables.t3[AesTables.sBox[i0 & 255] & 255];
                i0 = expandedKey[i + 1];
                ret[counter + 1] = AesTables.t0[AesTables.sBox[i0 >>> 24] & 255]
                        ^ AesTables.t1[AesTables.sBox[i0 >>> 16 & 255] & 255]
                        ^ AesTables.t2[AesTables.sBox[i0 >>> 8 & 255] & 255]
                        ^ AesTables.t3[AesTables.sBox[i0 & 255] & 255];
                i0 = expandedKey[i + 2];
                ret[counter + 2] = AesTables.t0[AesTables.sBox[i0 >>> 24] & 255]
                        ^ AesTables.t1[AesTables.sBox[i0 >>> 16 & 255] & 255]
                        ^ AesTables.t2[AesTables.sBox[i0 >>> 8 & 255] & 255]
                        ^ AesTables.t3[AesTables.sBox[i0 & 255] & 255];
                i0 = expandedKey[i + 3];
                ret[counter + 3] = AesTables.t0[AesTables.sBox[i0 >>> 24] & 255]
                        ^ AesTables.t1[AesTables.sBox[i0 >>> 16 & 255] & 255]
                        ^ AesTables.t2[AesTables.sBox[i0 >>> 8 & 255] & 255]
                        ^ AesTables.t3[AesTables.sBox[i0 & 255] & 255];
                round++;
                i -= 4;
                counter += 4;
            }
            // The loop leaves i at 0, so the original key words close the reversed schedule
            // unchanged.
            ret[counter] = expandedKey[i];
            ret[counter + 1] = expandedKey[i + 1];
            ret[counter + 2] = expandedKey[i + 2];
            ret[counter + 3] = expandedKey[i + 3];
            return ret;
        }
    }
    /**
     * Returns the reversed, transformed schedule from encryptRounds, not the forward words built
     * here.
     */
    public static int[] expandKey(byte[] key, int rounds) {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        } else {
            int[] outputKey = new int[4 * (rounds + 1)];
            int num1 = 0;
            int count = 0;
            while (num1 < 4) {
                // Words are read big-endian; the first byte is unmasked, but shifting it by 24
                // pushes its sign bits out.
                outputKey[num1] = (key[count] << 24 | ((int) (key[count + 1] & 255)) << 16 | ((int) (key[count + 2] & 255)) << 8 | ((int) (key[count + 3] & 255)));
                ++num1;
                count += 4;
            }
            int temp = 0;
            int rconIndex = 0;
            count = 4;
            // temp makes every fourth word, starting at word 4, take the transform. For rounds =
            // 10 that is words 4 to 40 and rcon indices 0 to 9, so rounds may be at most 10.
            while (count < outputKey.length) {
                int wordsback = outputKey[count - 1];
                if (temp == 0) {
                    // RotWord and SubWord in one step, then the round constant
                    wordsback = AesTables.sBox[wordsback >>> 24] & 255 | AesTables.sBox[wordsback >>> 16 & 255] << 24 | (AesTables.sBox[wordsback >>> 8 & 255] & 255) << 16 | (AesTables.sBox[wordsback & 255] & 255) << 8;
                    wordsback ^= AesTables.rcon[rconIndex];
                    ++rconIndex;
                    temp = 4;
                }
                outputKey[count] = wordsback ^ outputKey[count - 4];
                ++count;
                --temp;
            }
            return AesTables.encryptRounds(key, outputKey, rounds);
        }
    }
    /**
     * Takes bytes lowest first and digits lowest first: for 27 (binary 00011011), octets[0] is {3,
     * 2, 1, 0} and the other three octets are all zeros.
     */
    public static byte[][] splitIntoDigits(int value) {
        byte[][] octets = new byte[4][];
        int n = 0;
        while (n < 4) {
            int w = value >>> 8 * n;
            byte digit0 = (byte)(((int) (w & 3)));
            byte digit1 = (byte)(((int) (w >> 2 & 3)));
            byte digit2 = (byte)(((int) (w >> 4 & 3)));
            byte digit3 = (byte)(((int) (w >> 6 & 3)));
            byte[] octet = {digit0, digit1, digit2, digit3};
            octets[n] = octet;
            ++n;
        }
        return octets;
    }
}
