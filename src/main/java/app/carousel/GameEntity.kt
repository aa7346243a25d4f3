/*
 * Models carousel game tiles as a sealed hierarchy with two data variants, casino and DFG, which
 * share the abstract properties below, so a `when` over GameEntity is exhaustive with those two
 * branches. CasinoGameEntity also has a size-only constructor that builds an empty tile with a
 * blank title, every nullable field null and isVisible false.
 */
package app.carousel

import dfg.model.DfgIcon
import dfg.model.DfgWinners

sealed class GameEntity {
    /**
     * Non-null, unlike name; the empty casino tile sets it to an empty string.
     */
    abstract val title: String
    abstract val name: String?
    abstract val size: ImageSize
    /**
     * Null in the empty casino tile, which sets no colour.
     */
    abstract val representativeColor: Int?
    abstract val fullImageUrl: String?
    abstract val isVisible: Boolean
    abstract val sectionTitle: String?

    data class CasinoGameEntity(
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
     * Has no empty-tile constructor, so every field must be supplied, including the non-null icon
     * list and the formatted time text.
     */
    data class DfgGameEntity(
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
