/*
 * Immutable wrapper for one boolean; the second constructor ignores its int argument.
 */
package compat;

public final class BooleanHolder {
    public final boolean flag;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }

    public BooleanHolder(boolean flag, int unused) {
        this.flag = flag;
    }
}
