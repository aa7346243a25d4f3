/*
 * Models a section as one of two sealed cases, so a when over it needs only these cases, each
 * answering hasGames.
 */
package casino.nav

sealed class ValdaRelSection {
    abstract fun hasGames(): Boolean

    data class GamesWrapperEntity(
        val title: String?,
        val sectionId: String?,
        val name: String?,
        val image: String?,
        val games: List<ValdaRelCasinoGameEntity>
    ) : ValdaRelSection() {
        /**
         * A wrapper whose games list is empty reports no games.
         */
        override fun hasGames(): Boolean = games.isNotEmpty()
    }

    data class InvisibleEntity(
        val title: String? = null,
        val sectionId: String? = null,
        val name: String? = null
    ) : ValdaRelSection() {
        /**
         * An invisible section never has games, whatever its fields hold.
         */
        override fun hasGames(): Boolean = false
    }
}
