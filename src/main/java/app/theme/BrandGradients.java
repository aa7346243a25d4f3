package app.theme;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ComposerKt;

import app.compose.swipe.ThemeColorScheme;

import graphics.Brush;
import graphics.BrushFactory;
import colors.ColorTokens;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import runtime.Composer;

public final class BrandGradients {

    public static final Brush createGradient(final Composer composer) {
        // Must stay paired with endReplaceableGroup below; the fixed key lets Compose match this
        // group across recompositions.
        composer.startReplaceableGroup(1909387108);
        final Function3 function3 = ComposerKt.a;
        // Two-stop gradient running from the theme's start color to its end color.
        final Brush brush = BrushFactory.Companion.createGradient(
                CollectionsKt.listOf(new ColorTokens(((ThemeColorScheme) composer.consume(ColorsKt.a)).gradientStartColor()), new ColorTokens(((ThemeColorScheme) composer.consume(ColorsKt.a)).gradientEndColor())),
                0.0f,
                14
        );
        composer.endReplaceableGroup();
        return brush;
    }
}
