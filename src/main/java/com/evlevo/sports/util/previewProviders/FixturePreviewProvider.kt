/*
 * Builds one detailed ice hockey fixture by hand and offers it to Compose previews in three forms:
 * as is, with isOfficialCompetition set and with isSgpFixture set. The two variants come from
 * copy() on regularFixture, so an edit to the base literal reaches all three previews. Each
 * fixture is wrapped in FixturePreviewData and emitted by values in a fixed order. Kotlin runs
 * property initializers top to bottom when the provider is constructed, so logo must stay above
 * regularFixture, which must stay above the copies and values.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.DomainParticipant
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.api.fixture.ScoreByPeriod
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.api.fixture.Specifier
import com.evlevo.models.api.fixture.Sport
import com.evlevo.models.api.fixture.Venue
import com.evlevo.models.enums.Classifier
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.FixtureType
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.models.enums.RawMarketType
import com.evlevo.sports.model.previews.FixturePreviewData
import java.util.Date

/**
 * startDate and endDate both take Date() when the provider is constructed, so they hold the
 * current time rather than a fixed one. The two participants, qualified HOME and AWAY, both use
 * logo for logo and icon and the homeKitColorCode "#FF0000", and leave category, abbreviatedName
 * and awayKitColorCode null. The venue has only a name; tries, location, specifiers, score and
 * periods are null, the status is NOT_STARTED and the type is EVENT.
 */
class FixturePreviewProvider : PreviewParameterProvider<FixturePreviewData> {
    /**
     * Read by both participants for logo and icon, so changing it changes every participant image
     * URL in the previews.
     */
    val logo = "https://assets.example/api/content/common/sports/team-logos/golden-state-warriors.svg"

    val regularFixture = DomainFixture(
        id = "1501730078",
        title = "NFL - Arizona Cardinals vs Los Angeles Rams",
        sport = Sport(
            id = "4",
            name = "Ice Hockey",
            priority = 0
        ),
        region = Region(
            id = "1",
            classificationId = 1,
            name = "North",
            iconIds = "1"
        ),
        competition = Competition(
            id = 24,
            priority = 0,
            iconIds = "139",
            name = "NHL"
        ),
        startDate = Date(),
        endDate = Date(),
        status = EventStatus.NOT_STARTED,
        tries = null,
        venue = Venue(
            area = null,
            name = "ON_CA_Venue"
        ),
        participants = listOf(
            DomainParticipant(
                category = null,
                name = "Los Angeles Rams",
                abbreviatedName = null,
                logo = logo,
                icon = logo,
                homeKitColorCode = "#FF0000",
                awayKitColorCode = null,
                qualifier = "HOME",
                losingPainCaveName = "PIT Penguins GS"
            ),
            DomainParticipant(
                category = null,
                name = "Arizona Cardinals",
                abbreviatedName = null,
                logo = logo,
                icon = logo,
                homeKitColorCode = "#FF0000",
                awayKitColorCode = null,
                qualifier = "AWAY",
                losingPainCaveName = "PHI Flyers GS"
            )
        ),
        markets = listOf(
            Market(
                eventId = "533051202443557004013",
                id = "533051202443557004013_ML3W",
                name = "SportTypePairings-NHL | PHI Flyers GS vs PIT Penguins GS | 3rd Period 3-Way Moneyline",
                rawType = RawMarketType.ML3W,
                selections = listOf(
                    Selection(
                        id = "533051202443557004013_ML3W_AWAY",
                        marketId = 5036480000,
                        name = Classifier.AWAY,
                        participantOrCompetitorName = "PHI Flyers GS",
                        line = null,
                        americanDisplayOdds = true,
                        odds = Odds(
                            fractionalDisplayOdds = "1/1",
                            americanDisplayOdds = "+100",
                            decimalDisplayOdds = "2.00"
                        )
                    ),
                    Selection(
                        id = "533051202443557004013_ML3W_HOME",
                        marketId = 5036480000,
                        name = Classifier.HOME,
                        participantOrCompetitorName = "PIT Penguins GS",
                        line = null,
                        americanDisplayOdds = true,
                        odds = Odds(
                            fractionalDisplayOdds = "5/6",
                            americanDisplayOdds = "-120",
                            decimalDisplayOdds = "1.83"
                        )
                    ),
                    Selection(
                        id = "533051202443557004013_ML3W_TIE",
                        marketId = 5036480000,
                        name = Classifier.TIE,
                        participantOrCompetitorName = "TIE",
                        line = null,
                        americanDisplayOdds = true,
                        odds = Odds(
                            fractionalDisplayOdds = "1/1",
                            americanDisplayOdds = "+100",
                            decimalDisplayOdds = "2.00"
                        )
                    )
                ),
                status = RawMarketStatus.OPEN,
                specifiers = listOf(
                    Specifier(
                        key = "periodnr",
                        value = "3"
                    )
                ),
                groupId = "7004"
            ),
            Market(
                eventId = "533051202443557004011",
                id = "533051202443557004011_ML3W",
                name = "SportTypePairings-NHL | PHI Flyers GS vs PIT Penguins GS | 1st Period 3-Way Moneyline",
                rawType = RawMarketType.ML3W,
                selections = listOf(
                    Selection(
                        id = "533051202443557004011_ML3W_AWAY",
                        marketId = 5036478200,
                        name = Classifier.AWAY,
                        participantOrCompetitorName = "PHI Flyers GS",
                        line = null,
                        americanDisplayOdds = true,
                        odds = Odds(
                            fractionalDisplayOdds = "1/1",
                            americanDisplayOdds = "+100",
                            decimalDisplayOdds = "2.00"
                        )
                    ),
                    Selection(
                        id = "533051202443557004011_ML3W_HOME",
                        marketId = 5036478200,
                        name = Classifier.HOME,
                        participantOrCompetitorName = "PIT Penguins GS",
                        line = null,
                        americanDisplayOdds = true,
                        odds = Odds(
                            fractionalDisplayOdds = "5/6",
                            americanDisplayOdds = "-120",
                            decimalDisplayOdds = "1.83"
                        )
                    )
                ),
                status = RawMarketStatus.OPEN,
                specifiers = listOf(
                    Specifier(
                        key = "periodnr",
                        value = "1"
                    )
                ),
                groupId = "7004"
            ),
            Market(
                eventId = "533051202448554068011",
                id = "533051202448554068011_TOTAL",
                name = "SportTypePairings-NHL | PHI Flyers GS vs PIT Penguins GS | 1st Period - PHI Flyers GS Total Goals",
                rawType = RawMarketType.TOTAL,
                selections = listOf(
                    Selection(
                        id = "533051202448554068011_TOTAL_OVER",
                        marketId = 5036479200,
                        name = Classifier.OVER,
                        participantOrCompetitorName = "OVER",
                        line = 3.5f,
                        americanDisplayOdds = true,
                        odds = Odds(
                            fractionalDisplayOdds = "1/1",
                            americanDisplayOdds = "+100",
                            decimalDisplayOdds = "2.00"
                        )
                    ),
                    Selection(
                        id = "533051202448554068011_TOTAL_UNDER",
                        marketId = 5036479200,
                        name = Classifier.UNDER,
                        participantOrCompetitorName = "UNDER",
                        line = 3.5f,
                        americanDisplayOdds = true,
                        odds = Odds(
                            fractionalDisplayOdds = "5/6",
                            americanDisplayOdds = "-120",
                            decimalDisplayOdds = "1.83"
                        )
                    )
                ),
                status = RawMarketStatus.OPEN,
                specifiers = listOf(
                    Specifier(
                        key = "periodnr",
                        value = "1"
                    )
                ),
                groupId = "4068"
            )
        ),
        stats = ScoreByPeriod(
            score = null,
            periods = null
        ),
        type = FixtureType.EVENT,
        location = null,
        isOfficialCompetition = false,
        isPopular = false,
        specifiers = null,
        isSgpFixture = false
    )

    /**
     * Differs from regularFixture only in isOfficialCompetition, so a difference between the first
     * two previews comes from that flag; like regularFixture and logo it is a public property of
     * the provider.
     */
    val officialCompetitionFixture = regularFixture.copy(isOfficialCompetition = true)
    /**
     * Differs from regularFixture only in isSgpFixture; it is private and read only by the third
     * entry of values.
     */
    private val sgpFixture = regularFixture.copy(isSgpFixture = true)

    /**
     * Computed once at construction from the properties above, in the order base fixture,
     * official-competition variant, SGP variant; each later entry changes a single flag relative
     * to the first.
     */
    override val values: Sequence<FixturePreviewData> = sequenceOf(
        FixturePreviewData(regularFixture),
        FixturePreviewData(officialCompetitionFixture),
        FixturePreviewData(sgpFixture)
    )

}
