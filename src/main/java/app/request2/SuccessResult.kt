/*
 * Holds the outcome of a successful request: the drawable, the ResultData that produced it, and
 * load details such as data source, cache keys and sampling flags. Equality and hashing both cover
 * all seven constructor properties, so equal results always share a hash code.
 */
package app.request2

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

class SuccessResult(
    private val drawable: Drawable,
    private val request: ResultData,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val dataKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : RequestResult() {
    override fun getDrawable(): Drawable = drawable
    override fun getRequest(): ResultData = request

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            dataKey == other.dataKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Folds in each property in the same order that equals compares them, using the usual 31
     * multiplier; a null key adds 0.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (dataKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
