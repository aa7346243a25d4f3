/*
 * A stack machine that runs one opcode for each call to CancelReason(int). It works on five typed
 * arrays that share one position counter. A constructor puts its arguments in fixed slots 6, 7 and
 * 8. The caller then feeds opcodes one at a time and reads the results from the public fields
 * getCode and getMessage. The fields fromCode, CancelReason and valueOf are inputs that some
 * opcodes push or use as counts, so the caller must set them before sending those opcodes.
 */
package com.velvetec.internal;

/**
 * Keeps all interpreter state in the instance, so each instance is one independent machine and
 * nothing is shared between instances.
 */
public class IVelveTecClient$LocationServiceType {
    public long BuildConfig;
    public long CancelReason;
    public float ClientDeviceConfigListenerNotFoundException;
    public double CustomFields;
    public Object fromCode;
    /**
     * Result register for the opcodes that test or pop an int or test an object for null; the
     * caller reads it after the call.
     */
    public int getCode;
    /**
     * Receives object values taken off the stack by opcodes 3 and 51.
     */
    public Object getMessage;
    public double put;
    /**
     * Count of positions that opcode 2 discards; opcode 16 pushes it as an int.
     */
    public int valueOf;
    public float values;
    /**
     * The five arrays run in parallel and share the index top, so each position has an int, long,
     * float, double and object cell. The opcode that reads a position decides which cell counts.
     * All have length 10, so any index past 9 throws ArrayIndexOutOfBoundsException. Indexes 6 to
     * 9 also serve as fixed local slots, so stack work must stay below 6 to keep those slots
     * intact.
     */
    private final int[] intStack = new int[10];
    private final long[] longStack = new long[10];
    private final float[] floatStack = new float[10];
    private final double[] doubleStack = new double[10];
    private final Object[] objectStack = new Object[10];
    /**
     * Next free position. A push writes at top and then increments it; a pop decrements it first.
     */
    private int top;
    /**
     * Read cursor for opcodes 3 and 4. It starts at -1, so opcode 2 must run before them or their
     * first read fails with an index of -1.
     */
    private int base;

    /**
     * Puts two objects in slots 6 and 7 and an int in int slot 8, which opcodes 5 and 87 read. The
     * other constructors leave int slot 8 at 0.
     */
    public IVelveTecClient$LocationServiceType(Object object, Object object2, int n) {
        this.objectStack[6] = object;
        this.objectStack[7] = object2;
        this.intStack[8] = n;
        this.top = 0;
        this.base = -1;
    }

    /**
     * Same as the three-argument form but without the int, so int slot 8 stays 0.
     */
    public IVelveTecClient$LocationServiceType(Object object, Object object2) {
        this.objectStack[6] = object;
        this.objectStack[7] = object2;
        this.top = 0;
        this.base = -1;
    }

    /**
     * Puts the int in int slot 7, not 8. That is the slot opcodes 70 and 72 read.
     */
    public IVelveTecClient$LocationServiceType(Object object, int n) {
        this.objectStack[6] = object;
        this.intStack[7] = n;
        this.top = 0;
        this.base = -1;
    }

    /**
     * Only object slot 6 is set; slot 7 stays null until opcode 21 fills it.
     */
    public IVelveTecClient$LocationServiceType(Object object) {
        this.objectStack[6] = object;
        this.top = 0;
        this.base = -1;
    }

    // Executes one stack-machine instruction; returns 0 when handled, otherwise the unknown opcode.
    public int CancelReason(int n) {
        // Opcode 0 has no case, so the default returns 0, the same value as a handled opcode.
        switch (n) {
            case 1: {
                this.objectStack[this.top++] = this.objectStack[6];
                break;
            }
            case 3: {
                // Reads the object at base into getMessage and clears that cell so the array no
                // longer holds the reference.
                this.getMessage = this.objectStack[this.base];
                this.objectStack[this.base++] = null;
                break;
            }
            case 2: {
                // Drops valueOf positions from the top and makes the new top the read cursor. For
                // example, top 5 and valueOf 2 give top 3 and base 3.
                this.top -= this.valueOf;
                this.base = this.top;
                break;
            }
            case 4: {
                // Reads an int at base and advances base without changing top.
                this.getCode = this.intStack[this.base++];
                break;
            }
            case 6: {
                this.objectStack[this.top++] = this.objectStack[6];
                this.objectStack[this.top++] = this.objectStack[7];
                break;
            }
            case 5: {
                this.intStack[this.top++] = this.intStack[8];
                break;
            }
            case 8: {
                // Pops an object: getCode becomes 0 when it was non-null and 1 when it was null.
                // Opcode 83 tests the other way round.
                this.getCode = this.objectStack[--this.top] != null ? 0 : 1;
                this.objectStack[this.top] = null;
                break;
            }
            case 7: {
                this.objectStack[this.top++] = this.fromCode;
                break;
            }
            case 10: {
                this.longStack[this.top++] = this.CancelReason;
                break;
            }
            case 9: {
                this.intStack[this.top++] = 72;
                break;
            }
            case 12: {
                --this.top;
                // Pops the right long and compares it with the left one. The result, -1, 0 or 1,
                // goes in the int cell of the left position. For example, longs 5 and 0 give 1.
                this.intStack[this.top - 1] = this.longStack[this.top - 1] < this.longStack[this.top] ? -1 : (this.longStack[this.top - 1] == this.longStack[this.top] ? 0 : 1);
                break;
            }
            case 11: {
                this.longStack[this.top++] = 0L;
                break;
            }
            case 13: {
                --this.top;
                int[] nArray = this.intStack;
                int n2 = this.top - 1;
                // Adds the top two ints, then narrows the sum to a signed byte. For example, 100 +
                // 50 = 150 becomes -106.
                nArray[n2] = nArray[n2] + this.intStack[this.top];
                nArray = this.intStack;
                n2 = this.top - 1;
                nArray[n2] = (byte)nArray[n2];
                break;
            }
            case 14: {
                this.intStack[this.top++] = 28;
                this.intStack[this.top++] = 0;
                break;
            }
            case 15: {
                this.intStack[this.top++] = 0;
                break;
            }
            case 16: {
                this.intStack[this.top++] = this.valueOf;
                break;
            }
            case 17: {
                --this.top;
                int[] nArray = this.intStack;
                int n3 = this.top - 1;
                // Plain int addition with no narrowing. Overflow wraps as in all Java int
                // arithmetic.
                nArray[n3] = nArray[n3] + this.intStack[this.top];
                break;
            }
            case 18: {
                this.intStack[this.top++] = 1;
                break;
            }
            case 19: {
                // Java works out the left index before the right side, so top - 2 here points at
                // what was the top item: this copies the top object. It then pushes int 0 and slot
                // 6. That leaves the array, index and value in the order opcode 20 pops.
                this.objectStack[this.top++] = this.objectStack[this.top - 2];
                this.intStack[this.top++] = 0;
                this.objectStack[this.top++] = this.objectStack[6];
                break;
            }
            case 20: {
                // Pops three positions. The bottom one is cast to Object[], the middle one's int
                // cell is the index, and the top one's object is stored there. A non-array value
                // throws ClassCastException.
                this.top -= 3;
                Object[] objectArray = (Object[])this.objectStack[this.top];
                this.objectStack[this.top] = null;
                int n4 = this.intStack[this.top + 1];
                objectArray[n4] = this.objectStack[this.top + 2];
                this.objectStack[this.top + 2] = null;
                break;
            }
            case 21: {
                // Copies the top object and pops the copy into slot 7. The net effect is that slot
                // 7 gets the top object and the stack is unchanged.
                this.objectStack[this.top++] = this.objectStack[this.top - 2];
                this.objectStack[7] = this.objectStack[--this.top];
                this.objectStack[this.top] = null;
                break;
            }
            case 23: {
                this.intStack[this.top++] = 48;
                this.intStack[this.top++] = 0;
                break;
            }
            case 22: {
                this.intStack[this.top++] = 57;
                break;
            }
            case 24: {
                int[] nArray = this.intStack;
                int n5 = this.top - 1;
                // Narrows the top int to a signed byte in place. For example, 200 becomes -56.
                nArray[n5] = (byte)nArray[n5];
                break;
            }
            case 25: {
                this.intStack[this.top++] = 53;
                this.intStack[this.top++] = 0;
                this.intStack[this.top++] = 0;
                break;
            }
            case 27: {
                this.intStack[this.top++] = 2;
                break;
            }
            case 26: {
                --this.top;
                int[] nArray = this.intStack;
                int n6 = this.top - 1;
                nArray[n6] = nArray[n6] - this.intStack[this.top];
                break;
            }
            case 28: {
                // Copies the top object and pushes index 0. The value to store must then be pushed
                // before opcode 20 or 29 runs.
                this.objectStack[this.top++] = this.objectStack[this.top - 2];
                this.intStack[this.top++] = 0;
                break;
            }
            case 29: {
                // Does the same store as opcode 20. It then copies the object below the popped
                // array onto the freed position and pushes int 1 above it, which sets up the next
                // index.
                this.top -= 3;
                Object[] objectArray = (Object[])this.objectStack[this.top];
                this.objectStack[this.top] = null;
                int n7 = this.intStack[this.top + 1];
                objectArray[n7] = this.objectStack[this.top + 2];
                this.objectStack[this.top + 2] = null;
                this.objectStack[this.top] = this.objectStack[this.top + 1 - 2];
                this.intStack[this.top + 1] = 1;
                this.top += 2;
                break;
            }
            case 30: {
                this.objectStack[this.top++] = this.objectStack[7];
                break;
            }
            case 31: {
                this.objectStack[this.top++] = this.objectStack[6];
                // Pushes slot 6 and then copies that new top, so slot 6 ends up on the stack
                // twice.
                this.objectStack[this.top] = this.objectStack[this.top - 1];
                ++this.top;
                break;
            }
            case 32: {
                // Pushes 1 and subtracts it, so the net effect is to decrement the top int in
                // place.
                this.intStack[this.top++] = 1;
                --this.top;
                int[] nArray = this.intStack;
                int n8 = this.top - 1;
                nArray[n8] = nArray[n8] - this.intStack[this.top];
                break;
            }
            case 33: {
                // Pushes 2 and 2 and takes the remainder, a net push of one int 0.
                this.intStack[this.top++] = 2;
                this.intStack[this.top++] = 2;
                --this.top;
                int[] nArray = this.intStack;
                int n9 = this.top - 1;
                nArray[n9] = nArray[n9] % this.intStack[this.top];
                break;
            }
            case 35: {
                this.intStack[this.top++] = 2;
                this.intStack[this.top++] = 2;
                break;
            }
            case 34: {
                // Pops one position and clears its object cell; the int and long cells keep their
                // old values.
                this.objectStack[--this.top] = null;
                break;
            }
            case 36: {
                // Replaces the top two ints with their remainder, then pops that position as an
                // object. Top ends one lower than the remainder's slot.
                --this.top;
                int[] nArray = this.intStack;
                int n10 = this.top - 1;
                nArray[n10] = nArray[n10] % this.intStack[this.top];
                this.objectStack[--this.top] = null;
                break;
            }
            case 37: {
                this.intStack[this.top++] = 117;
                --this.top;
                int[] nArray = this.intStack;
                int n11 = this.top - 1;
                nArray[n11] = nArray[n11] + this.intStack[this.top];
                break;
            }
            case 38: {
                // Copies the top int and pushes 128 above it, so an opcode that takes a remainder
                // can reduce the copy and leave the original below.
                this.intStack[this.top++] = this.intStack[this.top - 2];
                this.intStack[this.top++] = 128;
                break;
            }
            case 39: {
                --this.top;
                int[] nArray = this.intStack;
                int n12 = this.top - 1;
                nArray[n12] = nArray[n12] % this.intStack[this.top];
                break;
            }
            case 40: {
                this.intStack[this.top++] = 2;
                --this.top;
                int[] nArray = this.intStack;
                int n13 = this.top - 1;
                nArray[n13] = nArray[n13] % this.intStack[this.top];
                break;
            }
            case 41: {
                // Pops an int: getCode becomes 0 for nonzero and 1 for zero. Opcode 45 tests the
                // other way round.
                this.getCode = this.intStack[--this.top] != 0 ? 0 : 1;
                break;
            }
            case 42: {
                this.intStack[this.top++] = 59;
                --this.top;
                int[] nArray = this.intStack;
                int n14 = this.top - 1;
                nArray[n14] = nArray[n14] + this.intStack[this.top];
                break;
            }
            case 43: {
                // Copies the top int, using the same order of evaluation as opcode 19.
                this.intStack[this.top++] = this.intStack[this.top - 2];
                break;
            }
            case 45: {
                this.getCode = this.intStack[--this.top] == 0 ? 0 : 1;
                break;
            }
            case 44: {
                this.intStack[this.top++] = 128;
                break;
            }
            case 46: {
                this.intStack[this.top++] = 63;
                break;
            }
            case 47: {
                --this.top;
                // Compares two longs as opcode 12 does, takes the remainder of the int below it by
                // the result, and narrows to a byte. A compare result of 0 makes the remainder
                // divide by zero and throw ArithmeticException.
                this.intStack[this.top - 1] = this.longStack[this.top - 1] < this.longStack[this.top] ? -1 : (this.longStack[this.top - 1] == this.longStack[this.top] ? 0 : 1);
                --this.top;
                int[] nArray = this.intStack;
                int n15 = this.top - 1;
                nArray[n15] = nArray[n15] % this.intStack[this.top];
                nArray = this.intStack;
                n15 = this.top - 1;
                nArray[n15] = (byte)nArray[n15];
                break;
            }
            case 48: {
                this.intStack[this.top++] = 26;
                break;
            }
            case 49: {
                this.objectStack[this.top++] = this.objectStack[this.top - 2];
                this.intStack[this.top++] = 1;
                this.objectStack[this.top++] = this.objectStack[6];
                break;
            }
            case 50: {
                this.intStack[this.top++] = 75;
                break;
            }
            case 51: {
                // Moves the top object into getMessage and clears its cell, but top stays the
                // same, so the position still counts as used.
                this.getMessage = this.objectStack[this.top - 1];
                this.objectStack[this.top - 1] = null;
                break;
            }
            case 52: {
                this.objectStack[this.top++] = null;
                break;
            }
            case 53: {
                // Pops an int directly into getCode.
                this.getCode = this.intStack[--this.top];
                break;
            }
            case 54: {
                this.intStack[this.top++] = 47;
                break;
            }
            case 55: {
                this.intStack[this.top++] = 98;
                break;
            }
            case 56: {
                this.intStack[this.top++] = 34;
                break;
            }
            case 57: {
                this.intStack[this.top++] = 53;
                break;
            }
            case 58: {
                // Clears every object cell below top and restarts the stack with fromCode as its
                // only item. The int and long cells are not cleared.
                for (int i = this.top - 1; i >= 0; --i) {
                    this.objectStack[i] = null;
                }
                this.top = 0;
                this.objectStack[this.top++] = this.fromCode;
                break;
            }
            case 60: {
                this.intStack[this.top++] = 67;
                --this.top;
                int[] nArray = this.intStack;
                int n16 = this.top - 1;
                // Has no break and falls into case 59, whose break ends the switch, so the result
                // is the same as a plain break here.
                nArray[n16] = nArray[n16] + this.intStack[this.top];
            }
            case 59: {
                break;
            }
            case 61: {
                this.intStack[this.top++] = 61;
                this.intStack[this.top++] = 0;
                --this.top;
                int[] nArray = this.intStack;
                int n17 = this.top - 1;
                nArray[n17] = nArray[n17] / this.intStack[this.top];
                break;
            }
            case 62: {
                this.intStack[this.top++] = 81;
                break;
            }
            case 63: {
                --this.top;
                int[] nArray = this.intStack;
                int n18 = this.top - 1;
                nArray[n18] = nArray[n18] + this.intStack[this.top];
                // Adds the top two ints and copies the sum, leaving it twice on the stack.
                this.intStack[this.top] = this.intStack[this.top - 1];
                ++this.top;
                break;
            }
            case 64: {
                this.intStack[this.top++] = 128;
                --this.top;
                int[] nArray = this.intStack;
                int n19 = this.top - 1;
                // Java's remainder keeps the sign of the dividend, so 300 gives 44 but -5 stays
                // -5.
                nArray[n19] = nArray[n19] % this.intStack[this.top];
                break;
            }
            case 65: {
                this.intStack[this.top++] = 35;
                --this.top;
                int[] nArray = this.intStack;
                int n20 = this.top - 1;
                nArray[n20] = nArray[n20] + this.intStack[this.top];
                break;
            }
            case 66: {
                this.intStack[this.top++] = 43;
                break;
            }
            case 68: {
                this.intStack[this.top++] = 21;
                break;
            }
            case 67: {
                --this.top;
                int[] nArray = this.intStack;
                int n21 = this.top - 1;
                nArray[n21] = nArray[n21] + this.intStack[this.top];
                // After the add and copy, 128 is pushed so the next remainder opcode acts on the
                // copy.
                this.intStack[this.top] = this.intStack[this.top - 1];
                ++this.top;
                this.intStack[this.top++] = 128;
                break;
            }
            case 70: {
                this.objectStack[this.top++] = this.objectStack[6];
                // Pushes slot 6 and int slot 7, the pair that the (Object, int) constructor fills.
                this.intStack[this.top++] = this.intStack[7];
                break;
            }
            case 69: {
                this.intStack[this.top++] = 0;
                --this.top;
                int[] nArray = this.intStack;
                int n22 = this.top - 1;
                nArray[n22] = nArray[n22] / this.intStack[this.top];
                break;
            }
            case 71: {
                this.intStack[this.top++] = 65;
                --this.top;
                int[] nArray = this.intStack;
                int n23 = this.top - 1;
                nArray[n23] = nArray[n23] + this.intStack[this.top];
                // Adds 65 to the top int and copies the result.
                this.intStack[this.top] = this.intStack[this.top - 1];
                ++this.top;
                break;
            }
            case 72: {
                this.intStack[this.top++] = this.intStack[7];
                break;
            }
            case 73: {
                int[] nArray = this.intStack;
                int n24 = this.top;
                Object[] objectArray = this.objectStack;
                int n25 = this.top - 1;
                // Casts the top object to int[], so any other type throws ClassCastException. Its
                // length goes in the int cell of that position, then the object cell is cleared
                // and top drops by one.
                int[] nArray2 = (int[])objectArray[n25];
                this.objectStack[this.top - 1] = null;
                nArray[n24 - 1] = nArray2.length;
                this.objectStack[--this.top] = null;
                break;
            }
            case 74: {
                this.intStack[this.top++] = 86;
                break;
            }
            case 75: {
                this.intStack[this.top++] = 36;
                break;
            }
            case 77: {
                this.intStack[this.top++] = 13;
                break;
            }
            case 76: {
                this.intStack[this.top++] = 16;
                --this.top;
                int[] nArray = this.intStack;
                int n26 = this.top - 1;
                // Arithmetic shift keeps the sign: 0x12345678 >> 16 gives 0x1234, and -65536 gives
                // -1.
                nArray[n26] = nArray[n26] >> this.intStack[this.top];
                break;
            }
            case 78: {
                this.intStack[this.top++] = 2;
                --this.top;
                int[] nArray = this.intStack;
                int n27 = this.top - 1;
                nArray[n27] = nArray[n27] % this.intStack[this.top];
                this.objectStack[--this.top] = null;
                break;
            }
            case 79: {
                this.intStack[this.top++] = 26;
                --this.top;
                int[] nArray = this.intStack;
                int n28 = this.top - 1;
                // Unsigned shift fills with zeros, so -1 >>> 26 gives 63.
                nArray[n28] = nArray[n28] >>> this.intStack[this.top];
                break;
            }
            case 80: {
                --this.top;
                int[] nArray = this.intStack;
                int n29 = this.top - 1;
                nArray[n29] = nArray[n29] % this.intStack[this.top];
                nArray = this.intStack;
                n29 = this.top - 1;
                // Remainder of the top two ints narrowed to a byte. The result stays between -127
                // and 127 because a remainder never reaches the divisor's size.
                nArray[n29] = (byte)nArray[n29];
                break;
            }
            case 81: {
                this.intStack[this.top++] = 40;
                break;
            }
            case 82: {
                --this.top;
                int[] nArray = this.intStack;
                int n30 = this.top - 1;
                // Integer division truncates toward zero: -7 / 2 gives -3.
                nArray[n30] = nArray[n30] / this.intStack[this.top];
                break;
            }
            case 83: {
                // Pops an object: getCode becomes 0 for null and 1 for non-null.
                this.getCode = this.objectStack[--this.top] == null ? 0 : 1;
                this.objectStack[this.top] = null;
                break;
            }
            case 84: {
                this.objectStack[this.top++] = this.objectStack[this.top - 2];
                break;
            }
            case 85: {
                // Pops the top object into slot 9 and pushes slot 6 in its place. Opcodes 86 to 88
                // read slot 9 back.
                this.objectStack[9] = this.objectStack[--this.top];
                this.objectStack[this.top] = null;
                this.objectStack[this.top++] = this.objectStack[6];
                break;
            }
            case 87: {
                this.objectStack[this.top++] = this.objectStack[9];
                // Pairs slot 9 with int slot 8, which only the three-argument constructor sets.
                this.intStack[this.top++] = this.intStack[8];
                break;
            }
            case 86: {
                this.objectStack[this.top++] = this.objectStack[9];
                this.objectStack[this.top++] = this.objectStack[7];
                break;
            }
            case 88: {
                this.objectStack[this.top++] = this.objectStack[9];
                break;
            }
            case 89: {
                this.intStack[this.top++] = 16;
                --this.top;
                int[] nArray = this.intStack;
                int n31 = this.top - 1;
                // Shifts the top int right by 16 and subtracts the result from the int below. For
                // example, 10 and 0x30000 give 10 - 3 = 7.
                nArray[n31] = nArray[n31] >> this.intStack[this.top];
                --this.top;
                int[] nArray2 = this.intStack;
                int n32 = this.top - 1;
                nArray2[n32] = nArray2[n32] - this.intStack[this.top];
                break;
            }
            case 91: {
                this.intStack[this.top++] = 89;
                break;
            }
            case 90: {
                this.intStack[this.top++] = 58;
                this.intStack[this.top++] = 0;
                break;
            }
            case 92: {
                this.intStack[this.top++] = 121;
                break;
            }
            case 93: {
                this.intStack[this.top++] = this.intStack[this.top - 2];
                this.intStack[this.top++] = 128;
                --this.top;
                int[] nArray = this.intStack;
                int n33 = this.top - 1;
                // Copies the top int and reduces the copy modulo 128, leaving the original below
                // it.
                nArray[n33] = nArray[n33] % this.intStack[this.top];
                break;
            }
            case 94: {
                this.intStack[this.top++] = 77;
                this.intStack[this.top++] = 0;
                break;
            }
            case 95: {
                --this.top;
                int[] nArray = this.intStack;
                int n34 = this.top - 1;
                nArray[n34] = nArray[n34] / this.intStack[this.top];
                // Divides the top two ints, then pops the quotient's position as an object, as
                // opcode 36 does for its remainder.
                this.objectStack[--this.top] = null;
                break;
            }
            case 96: {
                this.intStack[this.top++] = 5;
                --this.top;
                int[] nArray = this.intStack;
                int n35 = this.top - 1;
                nArray[n35] = nArray[n35] + this.intStack[this.top];
                // Adds 5 to the top int and copies the sum.
                this.intStack[this.top] = this.intStack[this.top - 1];
                ++this.top;
                break;
            }
            case 97: {
                this.intStack[this.top++] = 83;
                break;
            }
            case 98: {
                this.intStack[this.top++] = 60;
                break;
            }
            case 99: {
                this.intStack[this.top++] = 23;
                break;
            }
            default: {
                // Hands unknown opcodes back to the caller unchanged, so a nonzero return means
                // the machine did nothing.
                return n;
            }
        }
        return 0;
    }
}
