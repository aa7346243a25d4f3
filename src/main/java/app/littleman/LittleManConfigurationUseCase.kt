package app.littleman

import app.config.ExpandableMenuElement
import app.config5.HasSession
import app.menu.ExpandableMenuElementChildData
import app.menu.ExpandableMenuElementData
import app.menu.LittleManConfiguration

/**
 * The side (little man) menu as the fetched configuration describes it: header, banner link and
 * the expandable sections for a logged-out or a logged-in member.
 */
class LittleManConfigurationUseCase(private val configuration: HasSession) {

    /**
     * [isMiniLittleManMenuExpanded] picks the logged-in sections (true) or the logged-out ones.
     * Before the configuration is fetched the menu is empty.
     */
    fun getExpandableMenuConfig(isMiniLittleManMenuExpanded: Boolean): LittleManConfiguration {
        val config = runCatching { configuration.littleManMenuConfiguration }.getOrNull()
            ?: return LittleManConfiguration(null, null, emptyList())
        val elements = if (isMiniLittleManMenuExpanded) config.littleManMenuLoggedInItems else config.littleManMenuLoggedOutItems
        return LittleManConfiguration(
            bannerNavigationLink = config.bannerNavigationLink,
            littleManHeader = config.littleManHeader,
            expandableMenuList = elements.orEmpty().map { it.toData() }
        )
    }

    private fun ExpandableMenuElement.toData() = ExpandableMenuElementData(
        defaultExpanded = defaultExpanded ?: false,
        relativeUrl = relativeUrl,
        title = title,
        showCloseButton = showCloseButton ?: false,
        children = children?.map { ExpandableMenuElementChildData(it.title, it.relativeUrl, it.showCloseButton ?: false) }
    )
}
