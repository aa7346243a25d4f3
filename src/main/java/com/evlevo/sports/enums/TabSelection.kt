/*
 * Defines tabs for three groups, marked by the SPORTS_, COMP_ and REGION_ prefixes, plus a NO_TABS
 * fallback. Each constant carries a tab id and string resources for its tab name, title template
 * and body template. The tab id restarts at 0 in each group, so sports and competition tabs use
 * ids 0 to 2 and region tabs use 0 and 1. A constant is therefore found by its group together with
 * its id, not by its id alone.
 */
package com.evlevo.sports.enums

import com.evlevo.sports.R

/**
 * tabId is neither unique nor equal to ordinal: a lookup by tabId 0 alone matches SPORTS_EVENTS,
 * COMP_EVENTS, REGION_EVENTS and NO_TABS, and COMP_EVENTS has ordinal 3 but tabId 0.
 */
enum class TabSelection(
    val tabId: Int,
    val tabNameRes: Int,
    val titleTemplateRes: Int,
    val bodyTemplateRes: Int
) {
    SPORTS_EVENTS(
        tabId = 0,
        tabNameRes = R.string.sport_tab_events_name,
        titleTemplateRes = R.string.sport_tab_events_title_template,
        bodyTemplateRes = R.string.sport_tab_events_body_template
    ),
    SPORTS_REGIONS(
        tabId = 1,
        tabNameRes = R.string.sport_tab_regions_name,
        titleTemplateRes = R.string.sport_tab_regions_title_template,
        bodyTemplateRes = R.string.sport_tab_regions_body_template
    ),
    SPORTS_COMPETITIONS(
        tabId = 2,
        tabNameRes = R.string.sport_tab_competitions_name,
        titleTemplateRes = R.string.sport_tab_competitions_title_template,
        bodyTemplateRes = R.string.sport_tab_competitions_body_template
    ),
    /**
     * The competition group restarts tabId at 0.
     */
    COMP_EVENTS(
        tabId = 0,
        tabNameRes = R.string.comp_tab_events_name,
        titleTemplateRes = R.string.comp_tab_events_title_template,
        bodyTemplateRes = R.string.comp_tab_events_body_template
    ),
    COMP_FUTURES(
        tabId = 1,
        tabNameRes = R.string.comp_tab_futures_name,
        titleTemplateRes = R.string.comp_tab_futures_title_template,
        bodyTemplateRes = R.string.comp_tab_futures_body_template
    ),
    COMP_SPECIALS(
        tabId = 2,
        tabNameRes = R.string.comp_tab_specials_name,
        titleTemplateRes = R.string.comp_tab_specials_title_template,
        bodyTemplateRes = R.string.comp_tab_specials_body_template
    ),
    /**
     * The region group has only two tabs, with ids 0 and 1.
     */
    REGION_EVENTS(
        tabId = 0,
        tabNameRes = R.string.region_tab_events_name,
        titleTemplateRes = R.string.region_tab_events_title_template,
        bodyTemplateRes = R.string.region_tab_events_body_template
    ),
    REGION_COMPETITIONS(
        tabId = 1,
        tabNameRes = R.string.region_tab_competitions_name,
        titleTemplateRes = R.string.region_tab_competitions_title_template,
        bodyTemplateRes = R.string.region_tab_competitions_body_template
    ),
    /**
     * NO_TABS also uses tabId 0, and page_unavailable_title serves as both its tab name and its
     * title.
     */
    NO_TABS(
        tabId = 0,
        tabNameRes = R.string.page_unavailable_title,
        titleTemplateRes = R.string.page_unavailable_title,
        bodyTemplateRes = R.string.page_unavailable_description
    )
}
