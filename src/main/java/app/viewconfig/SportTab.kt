package app.viewconfig

import com.google.gson.annotations.SerializedName

/**
 * A primary tab of a view config's tabs component, with its filters and the one selected. On the
 * live page the tab stands for an event status.
 */
data class SportTab(
    @SerializedName("secondaryTabs") val secondaryTabs: List<SecondaryTab>,
    @SerializedName("selectedSecondaryTabIndex") val selectedSecondaryTabIndex: Int,
    @SerializedName("name") val name: String,
    @SerializedName("tabType") val tabType: String,
    @SerializedName("eventStatus") val eventStatus: String = "",
) {
    companion object {
        fun withFilterIndex(tab: SportTab, index: Int): SportTab = tab.copy(selectedSecondaryTabIndex = index)
    }
}
