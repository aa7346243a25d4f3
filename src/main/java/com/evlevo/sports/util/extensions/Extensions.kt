/*
 * Small helpers shared across the app: unchecked casts of ApiResult to its success and failure
 * types, nullable Boolean defaults, grouping of fixtures by competition for listings, a streaming
 * quick-link test, tab-to-filter-item mapping and checks on selections that carry legs.
 */
package com.evlevo.sports.util.extensions

import app.viewconfig.SecondaryTab
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.util.getUrlsForSportOrCompIcon
import filter.FilterTabRowItem
import app.http.ApiFailure
import api.ApiResult
import app.http.ApiSuccess
import quicklinks.QuickLink

object Extensions {
    @JvmName("castFailure")
    internal fun <T> ApiResult<T>.castFailure(): ApiFailure<T> = this as ApiFailure<T>

    @JvmName("castSuccess")
    internal fun <T> ApiResult<T>.castSuccess(): ApiSuccess<T> = this as ApiSuccess<T>

    fun Boolean?.orFalse(): Boolean = this ?: false
    fun Boolean?.orTrue(): Boolean = this ?: true

    inline fun Boolean.then(codeBlock: () -> Unit) = if (this) codeBlock() else Unit

    /**
     * Competitions are ordered by numeric id, with null ids as 0. Each competition's events are
     * then taken in start-time order, and the first event of every group gets its league-button
     * flag from the callback, or true without one. For events A (comp 5, 10:00), B (comp 2) and C
     * (comp 5, 9:00) the result is B, C, A. Events with no competition are left out unless no
     * event has one, in which case the input comes back unchanged.
     */
    fun List<DomainFixture>.sortEventsIntoCompetitions(showLeagueButtonLogicCallback: ((events: List<DomainFixture>) -> Boolean)? = null): List<DomainFixture> {
        // Distinct competitions of the given events, ordered by numeric id
        fun getCompetitionList(list: List<DomainFixture>): List<Competition> {
            val eventList = mutableListOf<Competition>()

            for (event in list) {
                event.competition?.let {
                    eventList.add(it)
                }
            }

            return eventList.sortedBy { it.id?.toInt() ?: 0 }.distinct()
        }

        var compList = getCompetitionList(this)

        if (compList.isEmpty()) {
            return this
        }

        val groupedEventsList = mutableListOf<List<DomainFixture>>()

        compList.forEach { comp ->
            val groupedEventsForComp = this.filter { it.competition?.id == comp.id }
                .sortedBy { event -> event.startDateTime }

            groupedEventsList.add(groupedEventsForComp)
        }

        val result = mutableListOf<DomainFixture>()
        groupedEventsList.forEach { groupedEvents ->
            groupedEvents[0].shouldShowLeagueButton =
                showLeagueButtonLogicCallback?.invoke(groupedEvents) ?: true
            result.addAll(groupedEvents)
        }

        return result
    }

    fun QuickLink.isWatchAndBetQuickLink(): Boolean =
        url?.startsWith("/sports/ballysports/streaming") ?: false


    fun SecondaryTab.toFilterTabRowItem(): FilterTabRowItem {
        val (largeIcon, smallIcon) = getUrlsForSportOrCompIcon(name)

        // Without an icon id the second URL of the pair is used
        val selectedIcon = if (link?.details?.iconId == null) smallIcon else largeIcon

        return FilterTabRowItem(
            name = name,
            url = selectedIcon,
        )
    }

    fun List<OddSelection>.hasAtLeastOneSGPSelection(): Boolean {
        return this.any { it.legs.isNotEmpty() }
    }

    fun List<OddSelection>.hasOnlySGPSelections(): Boolean {
        // Returns true for an empty list, since all holds vacuously.
        return this.all { it.legs.isNotEmpty() }
    }

    fun List<OddSelection>.removeSGPSelections(): List<OddSelection> {
        return this.filter { it.legs.isEmpty() }
    }
}
