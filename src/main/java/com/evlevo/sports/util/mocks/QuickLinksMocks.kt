package com.evlevo.sports.util.mocks

import quicklinks.QuickLink

/**
 * Mock data for Quick Links section preview
 */
class QuickLinksMocks {
    /**
     * Sample quick links for preview mode
     * Provides a representative set of sports leagues and competitions
     */
    val previewQuickLinks = listOf(
        QuickLink(
            name = "MLB",
            href = "/sports/competition/57",
            iconPath = "/league-logos/ic_mlb.svg"
        ),
        QuickLink(
            name = "College Football",
            href = "/sports/competition/889",
            iconPath = "/sports-icons/ic_football.svg"
        ),
        QuickLink(
            name = "Tennis",
            href = "/sports/sport/5",
            iconPath = "/sports-icons/ic_tennis.svg"
        ),
        QuickLink(
            name = "NFL",
            href = "/sports/competition/20",
            iconPath = "/league-logos/ic_nfl.svg"
        ),
        QuickLink(
            name = "WNBA",
            href = "/sports/competition/233",
            iconPath = "/league-logos/ic_wnba.svg"
        ),
        QuickLink(
            name = "Soccer",
            href = "/sports/sport/1",
            iconPath = "/sports-icons/ic_soccer.svg"
        ),
        QuickLink(
            name = "Table Tennis",
            href = "/sports/sport/20",
            iconPath = "/sports-icons/ic_table_tennis.svg"
        ),
        QuickLink(
            name = "Same Day Nortarix Hub",
            href = "/sports/sport/20",
            iconPath = "/sports-icons/ic_table_tennis.svg"
        )
    )
}
