/*
 * Provides one not-started NFL fixture with six open markets, built once and shared by every
 * reader. The markets come in two groups of three, one group per groupId, and each group has an
 * ML2W, a TOTAL and a PS market. A market id is its groupId plus "_" plus the raw type, and a
 * selection name is that market id plus "_" plus its side. The two groups differ in rawClusterId
 * and market name. The list interleaves them, so code that pairs markets must match on groupId
 * rather than on position.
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
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.models.enums.RawMarketType
import java.util.Date

/**
 * As a Kotlin object, it is initialised on first access, so date is the Date() taken at that
 * moment and the same Date instance goes to every reader. rawEventStatus stays null and
 * scoreByPeriod has an empty score list, so the fixture carries no live state.
 * scoreByPeriod.lastUpdate reuses the fixture id digits as a Long.
 */
object MarqueeTileFixtureMocks {
    /**
     * All selections in one market share a single Long id, so the id alone does not tell the sides
     * apart; the name suffix and the classifier do. scoreBoardSide is null on ML2W selections, 9
     * on both TOTAL sides, and mirrored on PS: −0.5 for AWAY and 0.5 for HOME. Each Odds gives one
     * price three ways. Decimal is fractional plus one. American is fractional × 100 when
     * fractional is at least 1, otherwise −100 ÷ fractional. So 57/50 gives 2.14 and +114, 50/51
     * gives 1.98 and −102, and 5/6 gives 1.83 and −120. Both participants have null iconId and
     * shortName and the same displayOrder of 344, so ordering by it leaves them tied.
     */
    val mockFixture = DomainFixture(
        id = "1501838036",
        name = "Antenna-NFL - Atlanta Falcons ATE vs Detroit Lions ATE",
        sport = Sport(id = "16", name = "Football", displayOrder = 15),
        region = Region(
            id = "43",
            rotationFactor = 0,
            name = "USA",
            iconId = ""
        ),
        competition = Competition(
            iconId = 1,
            id = "20",
            name = "NFL"
        ),
        date = Date(),
        status = EventStatus.NOT_STARTED,
        fixtureType = FixtureType.EVENT,
        liveAvailable = false,
        promoted = false,
        rawEventStatus = null,
        scoreByPeriod = ScoreByPeriod(
            lastUpdate = 1501838036L,
            score = emptyList()
        ),
        isNextSgmLive = false,
        isNextSgmLiveAvailable = false,
        angleEventExternalLinks = emptyList(),
        participants = listOf(
            DomainParticipant(
                id = "577733303",
                name = "Detroit Lions ATE",
                iconId = null,
                shortName = null,
                displayOrder = 344,
                classifier = "HOME",
            ),
            DomainParticipant(
                id = "577733304",
                name = "Atlanta Falcons ATE",
                iconId = null,
                shortName = null,
                displayOrder = 344,
                classifier = "AWAY",
            )
        ),
        markets = listOf(
            Market(
                id = "55808241205120300_ML2W",
                groupId = "55808241205120300",
                name = "Atlanta Falcons ATE vs Detroit Lions ATE",
                rawType = RawMarketType.ML2W,
                rawMarketStatus = RawMarketStatus.OPEN,
                currencies = emptyList(),
                rawClusterId = "203",
                selections = listOf(
                    Selection(
                        id = 16798910100L,
                        name = "55808241205120300_ML2W_AWAY",
                        participantName = "Atlanta Falcons ATE",
                        classifier = Classifier.AWAY,
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "57/50",
                            americanPrice = "+114",
                            decimalPrice = "2.14"
                        )
                    ),
                    Selection(
                        id = 16798910100L,
                        name = "55808241205120300_ML2W_AWAY",
                        participantName = "Atlanta Falcons ATE",
                        classifier = Classifier.AWAY,
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "57/50",
                            americanPrice = "+114",
                            decimalPrice = "2.14"
                        )
                    ),
                    Selection(
                        id = 16798910100L,
                        name = "55808241205120300_ML2W_HOME",
                        participantName = "Detroit Lions ATE",
                        classifier = Classifier.HOME,
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "50/51",
                            americanPrice = "-102",
                            decimalPrice = "1.98"
                        )
                    )
                )
            ),
            Market(
                id = "558082412051218001_TOTAL",
                groupId = "558082412051218001",
                name = "Antenna-NFL | Atlanta Falcons ATE vs Detroit Lions ATE | Full Game Lines",
                rawType = RawMarketType.TOTAL,
                rawMarketStatus = RawMarketStatus.OPEN,
                currencies = emptyList(),
                rawClusterId = "2180",
                selections = listOf(
                    Selection(
                        id = 16364683300L,
                        name = "558082412051218001_TOTAL_OVER",
                        participantName = "OVER",
                        classifier = Classifier.OVER,
                        scoreBoardSide = 9f,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "1/1",
                            americanPrice = "+100",
                            decimalPrice = "2.00"
                        )
                    ),
                    Selection(
                        id = 16364683300L,
                        name = "558082412051218001_TOTAL_UNDER",
                        participantName = "UNDER",
                        classifier = Classifier.UNDER,
                        scoreBoardSide = 9f,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "5/6",
                            americanPrice = "-120",
                            decimalPrice = "1.83"
                        )
                    )
                )
            ),
            Market(
                id = "558082412051218001_ML2W",
                groupId = "558082412051218001",
                name = "Antenna-NFL | Atlanta Falcons ATE vs Detroit Lions ATE | Full Game Lines",
                rawType = RawMarketType.ML2W,
                rawMarketStatus = RawMarketStatus.OPEN,
                currencies = emptyList(),
                rawClusterId = "2180",
                selections = listOf(
                    Selection(
                        id = 16364681800L,
                        name = "558082412051218001_ML2W_AWAY",
                        participantName = "Atlanta Falcons ATE",
                        classifier = Classifier.AWAY,
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "1/1",
                            americanPrice = "+100",
                            decimalPrice = "2.00"
                        )
                    ),
                    Selection(
                        id = 16364681800L,
                        name = "558082412051218001_ML2W_HOME",
                        participantName = "Detroit Lions ATE",
                        classifier = Classifier.HOME,
                        scoreBoardSide = null,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "5/6",
                            americanPrice = "-120",
                            decimalPrice = "1.83"
                        )
                    )
                )
            ),
            Market(
                id = "55808241205120300_TOTAL",
                groupId = "55808241205120300",
                name = "Atlanta Falcons ATE vs Detroit Lions ATE",
                rawType = RawMarketType.TOTAL,
                rawMarketStatus = RawMarketStatus.OPEN,
                currencies = emptyList(),
                rawClusterId = "203",
                selections = listOf(
                    Selection(
                        id = 16798964800L,
                        name = "55808241205120300_TOTAL_OVER",
                        participantName = "OVER",
                        classifier = Classifier.OVER,
                        scoreBoardSide = 9f,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "131/100",
                            americanPrice = "+131",
                            decimalPrice = "2.31"
                        )
                    ),
                    Selection(
                        id = 16798964800L,
                        name = "55808241205120300_TOTAL_UNDER",
                        participantName = "UNDER",
                        classifier = Classifier.UNDER,
                        scoreBoardSide = 9f,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "5/6",
                            americanPrice = "-120",
                            decimalPrice = "1.83"
                        )
                    )
                )
            ),
            Market(
                id = "558082412051218001_PS",
                groupId = "558082412051218001",
                name = "Antenna-NFL | Atlanta Falcons ATE vs Detroit Lions ATE | Full Game Lines",
                rawType = RawMarketType.PS,
                rawMarketStatus = RawMarketStatus.OPEN,
                currencies = emptyList(),
                rawClusterId = "2180",
                selections = listOf(
                    Selection(
                        id = 16364682400L,
                        name = "558082412051218001_PS_AWAY",
                        participantName = "Atlanta Falcons ATE",
                        classifier = Classifier.AWAY,
                        scoreBoardSide = -0.5f,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "1/1",
                            americanPrice = "+100",
                            decimalPrice = "2.00"
                        )
                    ),
                    Selection(
                        id = 16364682400L,
                        name = "558082412051218001_PS_HOME",
                        participantName = "Detroit Lions ATE",
                        classifier = Classifier.HOME,
                        scoreBoardSide = 0.5f,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "5/6",
                            americanPrice = "-120",
                            decimalPrice = "1.83"
                        )
                    )
                )
            ),
            Market(
                id = "55808241205120300_PS",
                groupId = "55808241205120300",
                name = "Atlanta Falcons ATE vs Detroit Lions ATE",
                rawType = RawMarketType.PS,
                rawMarketStatus = RawMarketStatus.OPEN,
                currencies = emptyList(),
                rawClusterId = "203",
                selections = listOf(
                    Selection(
                        id = 16799038600L,
                        name = "55808241205120300_PS_AWAY",
                        participantName = "Atlanta Falcons ATE",
                        classifier = Classifier.AWAY,
                        scoreBoardSide = -0.5f,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "13/10",
                            americanPrice = "+130",
                            decimalPrice = "2.30"
                        )
                    ),
                    Selection(
                        id = 16799038600L,
                        name = "55808241205120300_PS_HOME",
                        participantName = "Detroit Lions ATE",
                        classifier = Classifier.HOME,
                        scoreBoardSide = 0.5f,
                        selectable = true,
                        odds = Odds(
                            fractionalPrice = "5/6",
                            americanPrice = "-120",
                            decimalPrice = "1.83"
                        )
                    )
                )
            )
        )
    )
}
