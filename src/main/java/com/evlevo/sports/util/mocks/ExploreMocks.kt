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
 * Holds a futures fixture, where one market lists many numbered outcomes rather than home and away
 * sides.
 */
object ExploreMocks {

    /**
     * The date is built when the object is first used, so the fixture always reads as current and
     * never as past.
     */
    val futureFixture = DomainFixture(
        id = "715697017",
        scoreboard = listOf(),
        name = "MAJOR LEAGUE BASEBALL ST 204 - NATIONAL LEAGUE",
        sport = Sport(id = "3", "Baseball", displayOrder = 0),
        region = Region(id = "16", rotationFactor = 0, name = "USA", iconId = "null"),
        competition = Competition(
            iconId = null,
            id = "57",
            name = "MLB",
            countryName = null,
            regionName = null,
        ),
        date = Date(),
        status = EventStatus.UNKNOWN,
        suspended = null,
        rawEventStatus = null,
        participants = listOf(
            DomainParticipant(
                name = "Bmlb",
                id = "1275",
                classifier = "HOME",
                iconId = "fallback-icons/ic_team.svg",
                displayOrder = 16,
                shortName = "Bmlb"
            ),
            DomainParticipant(
                name = "Amlb",
                id = "1276",
                classifier = "AWAY",
                iconId = "fallback-icons/ic_team.svg",
                displayOrder = 16,
                shortName = "Amlb"
            )
        ),
        markets = listOf(
            Market(
                id = "4131_2022_08_04_715697017_FUTURE",
                groupId = "groupId=4131_2022_08_04_715697017_FUTURE",
                name = "4131 Great 8 | Amlb vs Bmlb",
                rawType = RawMarketType.FUTURE,
                selections = listOf(
                    Selection(
                        name = "F4131 - 1 - 080422",
                        id = 11936796300L,
                        classifier = Classifier.FUTURE,
                        participantName = "1",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 10 - 080422",
                        id = 11936854200L,
                        classifier = Classifier.FUTURE,
                        participantName = "10",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 11 - 080422",
                        id = 11936860500L,
                        classifier = Classifier.FUTURE,
                        participantName = "11",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 12 - 080422",
                        id = 11936866100L,
                        classifier = Classifier.FUTURE,
                        participantName = "12",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 13 - 080422",
                        id = 11936868000L,
                        classifier = Classifier.FUTURE,
                        participantName = "13",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 14 - 080422",
                        id = 11936869800L,
                        classifier = Classifier.FUTURE,
                        participantName = "14",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 15 - 080422",
                        id = 11936871200L,
                        classifier = Classifier.FUTURE,
                        participantName = "15",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 16 plus -080422",
                        id = 11936874800L,
                        classifier = Classifier.FUTURE,
                        participantName = "16 plus",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 2 - 080422",
                        id = 11936804600L,
                        classifier = Classifier.FUTURE,
                        participantName = "2",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 3 - 080422",
                        id = 11936810200L,
                        classifier = Classifier.FUTURE,
                        participantName = "3",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 4 - 080422",
                        id = 11936814700L,
                        classifier = Classifier.FUTURE,
                        participantName = "4",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 5 - 080422",
                        id = 11936819200L,
                        classifier = Classifier.FUTURE,
                        participantName = "5",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 6 - 080422",
                        id = 11936826700L,
                        classifier = Classifier.FUTURE,
                        participantName = "6",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 7 - 080422",
                        id = 11936835200L,
                        classifier = Classifier.FUTURE,
                        participantName = "7",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 8 - 080422",
                        id = 11936843800L,
                        classifier = Classifier.FUTURE,
                        participantName = "8",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    ),
                    Selection(
                        name = "F4131 - 9 - 080422",
                        id = 11936850000L,
                        classifier = Classifier.FUTURE,
                        participantName = "9",
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds("100 / 1", "+10000", "101.00"),
                    )
                ),
                rawMarketStatus = RawMarketStatus.OPEN,
                currencies = listOf(),
                rawClusterId = "4131"
            )
        ),
        scoreByPeriod = ScoreByPeriod(
            lastUpdate = 715697017,
            score = listOf(),
        ),
        marketListingType = MarketListingType.Fallback,
        liveAvailable = true,
        promoted = true,
        fixtureType = FixtureType.EVENT,
        angleEventExternalLinks = null,
        isNextSgmLive = false
    )
}
