/*
 * Resolves a square size from the context's display metrics, using the larger pixel dimension for
 * both sides. Equality and hashing follow the wrapped context.
 */
package app.size

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that uses the larger display dimension as both width and height.
 */
public class ContextSizeResolver(
    public val context: Context
) : SizeResolver {

    override suspend fun resolveSize(): Size {
        val displayMetrics = context.resources.displayMetrics

        // E.g. a 1080 by 2400 display gives 2400, so the result is 2400 by 2400 pixels.
        val maxDisplaySize = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val maxDisplaySizeDimension = Precision2.Pixels(maxDisplaySize)

        return Size(maxDisplaySizeDimension, maxDisplaySizeDimension)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
