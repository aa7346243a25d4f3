package app.carousel

import dfg.model.DfgIcon
import dfg.model.DfgWinners

/**
 * Common shape for carousel tiles, so lists can hold casino and DFG games side by side and read
 * title, size and visibility without checking the subtype.
 */
internal sealed class GameEntity {
    internal abstract val title: String
    internal abstract val name: String?
    internal abstract val size: ImageSize
    internal abstract val representativeColor: Int?
    internal abstract val fullImageUrl: String?
    internal abstract val isVisible: Boolean
    internal abstract val sectionTitle: String?

    internal data class CasinoGameEntity(
        override val title: String,
        override val name: String?,
        val gameSkin: String?,
        override val size: ImageSize,
        val demoUrl: String?,
        val realUrl: String?,
        override val representativeColor: Int?,
        override val fullImageUrl: String?,
        override val isVisible: Boolean,
        override val sectionTitle: String?,
        val sectionId: String?
    ) : GameEntity() {
        /**
         * Empty CasinoGame
         */
        constructor(size: ImageSize) : this(
            title = "",
            name = null,
            gameSkin = null,
            size = size,
            demoUrl = null,
            realUrl = null,
            representativeColor = null,
            fullImageUrl = null,
            isVisible = false,
            sectionTitle = null,
            sectionId = null
        )
    }

    /**
     * Adds DFG state to the casino fields: icons, progress, availability, earned picks, days left
     * in the month, winners and the preformatted time until end of day.
     */
    internal data class DfgGameEntity(
        override val title: String,
        override val name: String?,
        val gameSkin: String?,
        override val size: ImageSize,
        val demoUrl: String?,
        val realUrl: String?,
        override val representativeColor: Int?,
        override val fullImageUrl: String?,
        override val isVisible: Boolean,
        override val sectionTitle: String?,
        val sectionId: String?,
        val dfgIcons: List<DfgIcon>,
        val isInProgress: Boolean,
        val isAvailable: Boolean,
        val mfgEarnedPicks: Int,
        val shouldShowPlayButton: Boolean,
        val daysLeftInCurrentMonth: Int,
        val dfgWinners: DfgWinners?,
        val formattedTimeUntilEndOfDay: String
    ) : GameEntity()
}
