/*
 * Holds five soft-keyboard settings in final fields, with value equality, a hash built with
 * multiplier 31, and a toString that names the int codes through CapitalizationMode, KeyboardType
 * and ImeAction.
 */
package app.input;

import com.google.android.exoplayer2.source.c0_2;

/**
 * Configuration options passed to the soft keyboard.
 */
public final class ImeOptions {
    /**
     * Shared default: multi-line, capitalization 0 (None), autocorrect on, keyboard type 1 (Text)
     * and action 1 (Default), going by the name tables.
     */
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1);
    public final boolean singleLine;
    /**
     * capitalization, keyboardType and imeAction are raw codes that nothing here range-checks, so
     * an unknown code only shows up as Invalid in toString.
     */
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first, then a field-by-field comparison in declaration order; the
        // first differing field returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions that = (ImeOptions) other;
        if (singleLine != that.singleLine) {
            return false;
        }
        if (capitalization != that.capitalization) {
            return false;
        }
        if (autoCorrect != that.autoCorrect) {
            return false;
        }
        if (keyboardType != that.keyboardType) {
            return false;
        }
        return imeAction == that.imeAction;
    }

    @Override
    public final int hashCode() {
        // The seed is singleLine's hash times 31, and imeAction's hash is added last with no
        // multiplier.
        int result = Boolean.hashCode(singleLine) * 31;
        result = c0_2.a(capitalization, result, 31);
        result = com.google.android.exoplayer2.metadata.id3.a_2.a(autoCorrect, result, 31);
        result = c0_2.a(keyboardType, result, 31);
        return Integer.hashCode(imeAction) + result;
    }

    @Override
    public final String toString() {
        return "ImeOptions(singleLine=" + singleLine + ", capitalization=" + CapitalizationMode.toString(capitalization)
                + ", autoCorrect=" + autoCorrect + ", keyboardType=" + KeyboardType.toString(keyboardType)
                + ", imeAction=" + ImeAction.toString(imeAction) + ")";
    }
}
