package navigation2

import app.carousel.SectionEntity

/**
 * Idle and Empty are kept apart, so an empty load differs from no load yet.
 */
sealed class ContentState {
    object Idle : ContentState()
    object Empty : ContentState()
    data class Main(val data: List<SectionEntity>) : ContentState()
}
