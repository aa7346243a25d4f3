/*
 * Provides one baseball fixture whose only market is a futures market with sixteen selections,
 * built once and shared by every reader. The fixture, the market and the score are tied together
 * by shared identifiers. The market id and groupId both embed the fixture id and the typeId
 * "4131". The score's fixtureId repeats the fixture id as a number. Both participants point at the
 * same fallback logo path, and the nullable fields points, specifiers and externalIds are left
 * null.
 */
package com.evlevo.sports.util.mocks

import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.DomainParticipant
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.api.fixture.ScoreByPeriod
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.api.fixture.Sport
import com.evlevo.models.enums.Classifier
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.FixtureType
import com.evlevo.models.enums.MarketListingType
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.models.enums.RawMarketType
import java.util.Date

/**
 * As a Kotlin object, it is created lazily on first access and kept for the life of the process.
 * So startDateTime is the moment of that first access, not of each read, and every caller gets the
 * same mutable Date instance.
 */
object ExploreMocks {

    /**
     * The sixteen selection descriptions run from "1" to "16 plus" but are listed in string order
     * ("1", "10" … "16 plus", "2" … "9"). A consumer that keeps list order shows them that way
     * unless it sorts. Each selection repeats its id digits as a Long snapId, is enabled and has
     * null points. All of them carry the same price in three forms: 100/1 fractional, +10000
     * American (100 × 100) and 101.00 decimal (100 + 1). HOME is Bmlb and AWAY is Amlb, while the
     * market description names Amlb first. The status stays UNKNOWN and periodScores is empty, so
     * the fixture has no score.
     */
    val futureFixture = DomainFixture(
        id = "715697017",
        fixtureName = "MAJOR LEAGUE BASEBALL ST 204 - NATIONAL LEAGUE",
        sport = Sport(id = "3", "Baseball", rank = 0),
        region = Region(id = "16", rank = 0, name = "USA", sportId = "3"),
        competition = Competition(
            id = "57",
            name = "MLB",
        ),
        startDateTime = Date(),
        status = EventStatus.UNKNOWN,
        participants = listOf(
            DomainParticipant(
                name = "Bmlb",
                id = "1275",
                assignment = "HOME",
                logoUrl = "fallback-icons/ic_team.svg",
                shortName = "Bmlb"
            ),
            DomainParticipant(
                name = "Amlb",
                id = "1276",
                assignment = "AWAY",
                logoUrl = "fallback-icons/ic_team.svg",
                shortName = "Amlb"
            )
        ),
        markets = listOf(
            Market(
                id = "4131_2022_08_04_715697017_FUTURE",
                groupId = "groupId=4131_2022_08_04_715697017_FUTURE",
                description = "4131 Great 8 | Amlb vs Bmlb",
                type = RawMarketType.FUTURE,
                selections = listOf(
                    Selection(
                        id = "11936796300",
                        snapId = 11936796300L,
                        classifier = Classifier.FUTURE,
                        description = "1",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936854200",
                        snapId = 11936854200L,
                        classifier = Classifier.FUTURE,
                        description = "10",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936860500",
                        snapId = 11936860500L,
                        classifier = Classifier.FUTURE,
                        description = "11",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936866100",
                        snapId = 11936866100L,
                        classifier = Classifier.FUTURE,
                        description = "12",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936868000",
                        snapId = 11936868000L,
                        classifier = Classifier.FUTURE,
                        description = "13",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936869800",
                        snapId = 11936869800L,
                        classifier = Classifier.FUTURE,
                        description = "14",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936871200",
                        snapId = 11936871200L,
                        classifier = Classifier.FUTURE,
                        description = "15",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936874800",
                        snapId = 11936874800L,
                        classifier = Classifier.FUTURE,
                        description = "16 plus",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936804600",
                        snapId = 11936804600L,
                        classifier = Classifier.FUTURE,
                        description = "2",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936810200",
                        snapId = 11936810200L,
                        classifier = Classifier.FUTURE,
                        description = "3",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936814700",
                        snapId = 11936814700L,
                        classifier = Classifier.FUTURE,
                        description = "4",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936819200",
                        snapId = 11936819200L,
                        classifier = Classifier.FUTURE,
                        description = "5",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936826700",
                        snapId = 11936826700L,
                        classifier = Classifier.FUTURE,
                        description = "6",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936835200",
                        snapId = 11936835200L,
                        classifier = Classifier.FUTURE,
                        description = "7",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936843800",
                        snapId = 11936843800L,
                        classifier = Classifier.FUTURE,
                        description = "8",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        id = "11936850000",
                        snapId = 11936850000L,
                        classifier = Classifier.FUTURE,
                        description = "9",
                        points = null,
                        enabled = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    )
                ),
                status = RawMarketStatus.OPEN,
                specifiers = null,
                typeId = "4131"
            )
        ),
        score = ScoreByPeriod(
            fixtureId = 715697017,
            periodScores = listOf(),
        ),
        gridTemplate = MarketListingType.Fallback,
        fixtureType = FixtureType.EVENT,
        hasSgp = false,
        externalIds = null
    )
}
