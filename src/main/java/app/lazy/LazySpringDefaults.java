/*
 * Builds one shared IntOffset animation spec once, at class load, using the visibility threshold
 * offset as its threshold.
 */
package app.lazy;

import animation.AnimationSpec;
import animation.VisibilityThreshold;

import unit.IntOffset;

import app.compose.swipe.MiscUtilsKt;

public final class LazySpringDefaults {
    public static final AnimationSpec<IntOffset> DEFAULT_SPRING;

    static {
        IntOffset.Companion companion = IntOffset.Companion;
        long threshold = VisibilityThreshold.offset();
        DEFAULT_SPRING = MiscUtilsKt.tweenSpec(400.0f, new IntOffset(threshold), 1);
    }
}
