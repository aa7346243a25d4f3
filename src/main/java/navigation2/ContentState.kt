package navigation2

import app.carousel.SectionEntity

/**
 * Idle and Loading are kept apart, so a load in progress differs from no load yet.
 */
sealed class ContentState {
    object Idle : ContentState()
    object Loading : ContentState()
    data class Loaded(val sections: List<SectionEntity>) : ContentState()
}
