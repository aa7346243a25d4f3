/*
 * Builds a thirteen-style Material type scale from constructor arguments, whose defaults set fixed
 * weights, sizes and letter spacings. Each argument is combined with defaultFontFamily once, at
 * construction, through TypographyKt.a, and only the combined styles are stored. Equality, hashing
 * and text form read those thirteen stored styles and nothing else, so the family itself is never
 * kept.
 */
package app.compose.swipe

import androidx.compose.material.TypographyKt

/** Material type scale; every style is merged with [defaultFontFamily]. */
class Typography(
    defaultFontFamily: t1.g = t1.e_2.a,
    h1: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.g,
        fontSize = c2.k_2.b(96),
        letterSpacing = c2.k_2.a(-1.5)
    ),
    h2: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.g,
        fontSize = c2.k_2.b(60),
        letterSpacing = c2.k_2.a(-0.5)
    ),
    h3: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.i,
        fontSize = c2.k_2.b(48),
        letterSpacing = c2.k_2.b(0)
    ),
    h4: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.i,
        fontSize = c2.k_2.b(34),
        letterSpacing = c2.k_2.a(0.25)
    ),
    h5: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.i,
        fontSize = c2.k_2.b(24),
        letterSpacing = c2.k_2.b(0)
    ),
    h6: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.j,
        fontSize = c2.k_2.b(20),
        letterSpacing = c2.k_2.a(0.15)
    ),
    subtitle1: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.i,
        fontSize = c2.k_2.b(16),
        letterSpacing = c2.k_2.a(0.15)
    ),
    subtitle2: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.j,
        fontSize = c2.k_2.b(14),
        letterSpacing = c2.k_2.a(0.1)
    ),
    body1: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.i,
        fontSize = c2.k_2.b(16),
        letterSpacing = c2.k_2.a(0.5)
    ),
    body2: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.i,
        fontSize = c2.k_2.b(14),
        letterSpacing = c2.k_2.a(0.25)
    ),
    button: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.j,
        fontSize = c2.k_2.b(14),
        letterSpacing = c2.k_2.a(1.25)
    ),
    caption: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.i,
        fontSize = c2.k_2.b(12),
        letterSpacing = c2.k_2.a(0.4)
    ),
    overline: o1.t_2 = o1.t_2(
        fontWeight = t1.n_2.i,
        fontSize = c2.k_2.b(10),
        letterSpacing = c2.k_2.a(1.5)
    )
) {
    // Inside these initializers, h1 and the other names refer to the constructor parameters, not
    // to the properties being declared, so each property is built from the raw argument.
    val h1: o1.t_2 = TypographyKt.a(h1, defaultFontFamily)
    val h2: o1.t_2 = TypographyKt.a(h2, defaultFontFamily)
    val h3: o1.t_2 = TypographyKt.a(h3, defaultFontFamily)
    val h4: o1.t_2 = TypographyKt.a(h4, defaultFontFamily)
    val h5: o1.t_2 = TypographyKt.a(h5, defaultFontFamily)
    val h6: o1.t_2 = TypographyKt.a(h6, defaultFontFamily)
    val subtitle1: o1.t_2 = TypographyKt.a(subtitle1, defaultFontFamily)
    val subtitle2: o1.t_2 = TypographyKt.a(subtitle2, defaultFontFamily)
    val body1: o1.t_2 = TypographyKt.a(body1, defaultFontFamily)
    val body2: o1.t_2 = TypographyKt.a(body2, defaultFontFamily)
    val button: o1.t_2 = TypographyKt.a(button, defaultFontFamily)
    val caption: o1.t_2 = TypographyKt.a(caption, defaultFontFamily)
    val overline: o1.t_2 = TypographyKt.a(overline, defaultFontFamily)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Typography is final, so this check admits only exact Typography instances.
        if (other !is Typography) return false
        // Styles are compared in declaration order, and the first mismatch returns false. Two
        // scales built from different arguments are still equal if every combined style matches.
        if (this.h1 != other.h1) return false
        if (this.h2 != other.h2) return false
        if (this.h3 != other.h3) return false
        if (this.h4 != other.h4) return false
        if (this.h5 != other.h5) return false
        if (this.h6 != other.h6) return false
        if (this.subtitle1 != other.subtitle1) return false
        if (this.subtitle2 != other.subtitle2) return false
        if (this.body1 != other.body1) return false
        if (this.body2 != other.body2) return false
        if (this.button != other.button) return false
        if (this.caption != other.caption) return false
        if (this.overline != other.overline) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the styles in the same order as equals with multiplier 31, so equal scales hash
        // alike; overflow simply wraps around.
        var result = this.h1.hashCode()
        result = result * 31 + this.h2.hashCode()
        result = result * 31 + this.h3.hashCode()
        result = result * 31 + this.h4.hashCode()
        result = result * 31 + this.h5.hashCode()
        result = result * 31 + this.h6.hashCode()
        result = result * 31 + this.subtitle1.hashCode()
        result = result * 31 + this.subtitle2.hashCode()
        result = result * 31 + this.body1.hashCode()
        result = result * 31 + this.body2.hashCode()
        result = result * 31 + this.button.hashCode()
        result = result * 31 + this.caption.hashCode()
        result = result * 31 + this.overline.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists the combined styles in declaration order; defaultFontFamily is not printed on its
        // own.
        return "Typography(h1=$h1, h2=$h2, h3=$h3, h4=$h4, h5=$h5, h6=$h6, " +
            "subtitle1=$subtitle1, subtitle2=$subtitle2, body1=$body1, body2=$body2, button=$button, " +
            "caption=$caption, overline=$overline)"
    }
}
