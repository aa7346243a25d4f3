/*
 * Returns one stored size on every call, and compares and hashes by that size, so equal sizes give
 * equal resolvers.
 */
package app.size

/**
 * A [SizeResolver] that always resolves to [size].
 */
public class FixedSizeResolver(
    public val size: Size
) : SizeResolver {

    override suspend fun resolveSize() = size

    override fun equals(other: Any?): Boolean {
        return this === other || other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
