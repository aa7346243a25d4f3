package app.compose.swipe

import android.graphics.Canvas
import androidx.compose.ui.platform.InspectableValueKt
import com.airbnb.lottie.parser.moshi.JsonReader

/**
 * Assorted helper functions.
 */
object UtilityFunctions {

    /**
     * Creates a [u0.f_2] whose [Canvas] draws into the bitmap of the given [image].
     */
    fun createCanvas(image: u0.h_2): u0.f_2 {
        val canvasHolder = u0.f_2()
        val canvas = Canvas(d.e_2.f(image))
        canvasHolder.a = canvas
        return canvasHolder
    }

    /**
     * Packs the bits of [width] into the upper and the bits of [height] into the lower
     * 32 bits of one Long value.
     */
    fun packSize(width: Float, height: Float): Long {
        // Masking the height bits keeps a negative Int's sign extension from overwriting the width
        // in the upper half, e.g. height bits 0x80000000 stay in the low 32 bits only.
        return (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL)
    }

    /**
     * Builds a remembered [q.d_2] from a value that animates between [pressedValue] and
     * [defaultValue] and the color supplied by [colors]. The composer is passed explicitly.
     *
     * @param enabled when false the value is not animated and [defaultValue] is used.
     * @param selected passed on to [colors].
     * @param interactionSource decides whether [pressedValue] applies.
     * @param colors supplies the color.
     */
    fun animatedColorState(enabled: Boolean,
                           selected: Boolean,
                           interactionSource: s.i_2,
                           colors: ColorProvider,
                           pressedValue: Float,
                           defaultValue: Float,
                           composer: f0.e_2,
                           changed: Int): f0.g0_2 {

        composer.u(1097899920)
        val isPressed = androidx.compose.foundation.interaction.a_2.a(interactionSource, composer,
                                                                      (changed shr 6) and 0xe)
        val colorState = colors.color(enabled,
                                      selected,
                                      interactionSource,
                                      composer,
                                      (changed and 0xe) or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00))
        // The pressed state is read on every recomposition, so releasing the press switches the
        // target back to defaultValue.
        val targetValue = if (isPressed.value as Boolean) { pressedValue } else { defaultValue }
        // Each branch opens and closes its own group with a distinct key, so switching enabled
        // swaps the remembered state instead of mixing the two.
        val animatable: f0.f1_2<*> = if (enabled) {
            composer.u(1685712037)
            val animated = androidx.compose.animation.core.a_2.a(targetValue,
                                                                 tweenSpec(durationMillis = 150), composer, 48)
            composer.H()
            animated
        } else {
            composer.u(1685712135)
            // When disabled the value stays fixed at defaultValue and ignores the pressed target.
            val remembered = androidx.compose.runtime.c_2.h(c2.d_2(defaultValue), composer)
            composer.H()
            remembered
        }
        val finalReturn = androidx.compose.runtime.c_2.h(
            q.d_2((animatable.value as c2.d_2).a, u0.q0_2(colorState.value.a)), composer)
        // Closes the group opened at the start of this function; every path must reach this call
        // to keep the groups balanced.
        composer.H()
        return finalReturn
    }

    /**
     * Returns [component] cast to this class, unwrapping [wp.b_2] holders until a [wp.a_2]
     * is found.
     */
    fun <T> Class<T>.castComponent(component: Any): T {
        when (component) {
            is wp.a_2 -> {
                return cast(component)
            }
            is wp.b_2 -> {
                // Recurses until a holder yields a wp.a_2; a holder that returns itself would
                // never end.
                return castComponent(component.generatedComponent())
            }
            else -> {
                // Any other type ends the walk with an error naming both accepted types.
                throw IllegalStateException(java.lang.String.format(
                        "Given component holder %s does not implement %s or %s",
                        component.javaClass,
                        wp.a_2::class.java,
                        wp.b_2::class.java))
            }
        }
    }

    /**
     * @return whether both coordinates packed in [size] are finite.
     */
    fun isSpecified(size: Long): Boolean {
        val w = t0.c_2.d(size)
        return w.isFinite() && t0.c_2.e(size).isFinite()
    }

    /**
     * @return whether [size] differs from the [t0.c_2.e] constant.
     */
    fun isSet(size: Long): Boolean {
        // A value equal to the constant counts as unset even if both packed floats are finite.
        return size != t0.c_2.e
    }

    fun p0.d_2.layoutModifier(
        measure: Function3<*, *, *, *>
    ): p0.d_2 = this.A0(
        i1.o_2(InspectableValueKt.a, measure)
    )

    // Lottie helpers: each wraps the list parsed by m6.r_2.a with a scale and a value parser.

    fun parseFill(
        reader: com.airbnb.lottie.parser.moshi.a_2,
        composition: b6.i_2
    ): i6.a_2 {
        return i6.a_2(
            m6.r_2.a(
                reader, composition, 1f, m6.f_2.a, false
            )
        )
    }

    fun parseStroke(
        reader: JsonReader,
        composition: b6.i_2,
        isAnimated: Boolean
    ): i6.b_2 {
        return i6.b_2(
            m6.r_2.a(
                reader, composition, if (isAnimated) n6.g.c() else 1f, h4.a_2.a, false
            )
        )
    }

    fun parseRectangle(
        reader: com.airbnb.lottie.parser.moshi.a_2,
        composition: b6.i_2
    ): i6.d_2 {
        return i6.d_2(
            m6.r_2.a(
                reader, composition, 1f, h4.f_2.n, false
            )
        )
    }

    fun parseCircle(
        reader: com.airbnb.lottie.parser.moshi.a_2,
        composition: b6.i_2
    ): i6.f_2 {
        return i6.f_2(
            m6.r_2.a(
                reader, composition, n6.g.c(), m6.w_2.a, true
            )
        )
    }

    /**
     * Reads the long system property [name], or returns [defaultValue] when it is not set or
     * cannot be read. Throws when the value is not a number or lies outside [min]..[max].
     */
    fun getSystemLong(name: String, defaultValue: Long, min: Long, max: Long): Long {
        val value = try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
        if (value != null) {
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
            // Bounds are inclusive; for example min 1 and max 10 accept "10" but throw on "11" or
            // "0".
            if (parsed !in min..max) {
                throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$parsed'")
            }
            return parsed
        }
        return defaultValue
    }

    /**
     * Int variant of [getSystemLong].
     */
    fun getSystemInt(key: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
        // The Long result fits in Int because it is either the Int default or lies within the
        // Int-derived bounds.
        return getSystemLong(key, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()
    }

    /**
     * Depth-first walk from [root] without recursion, calling the visitor when a node is
     * entered and when it is left.
     */
    fun traverseNode(visitor: ar.a_2, root: org.jsoup.nodes.g) {
        var node = root
        var depth = 0
        do {
            visitor.b(node, depth)
            // Descend into child nodes:
            if (node.h() > 0) {
                node = node.m()[0] as org.jsoup.nodes.g
                depth++
            } else {
                // Rise back up while the current node has no next sibling:
                while (node.r() == null && depth > 0) {
                    visitor.a(node, depth)
                    node = node.a
                    depth--
                }
                visitor.a(node, depth)
                // Reaching root again means the whole subtree has been walked; root's own siblings
                // are never visited.
                if (node === root) break
                node = node.r() ?: break
            }
        } while (true)
    }
}
