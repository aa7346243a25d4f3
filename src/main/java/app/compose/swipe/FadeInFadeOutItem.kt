/*
 * Holds a key together with a composable that wraps content; equals and hashCode both combine the
 * key and the transition, so two items differ whenever either one differs.
 */
package app.compose.swipe

import androidx.compose.runtime.Composable

internal class FadeInFadeOutItem<T>(
    val key: T,

    val transition: @Composable (content: @Composable () -> Unit) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeInFadeOutItem<*>) return false
        if (key != other.key) return false
        return if (transition != other.transition) false else true
    }

    override fun hashCode(): Int {
        // A null key hashes as 0, and the factor 31 then mixes in the transition's hash.
        var result = key?.hashCode() ?: 0
        result = 31 * result + transition.hashCode()
        return result
    }
    override fun toString(): String {
        return "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
    }
}
