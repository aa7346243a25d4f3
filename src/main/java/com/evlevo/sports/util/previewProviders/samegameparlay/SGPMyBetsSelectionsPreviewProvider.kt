/*
 * Builds the same-game parlay selections used in My Bets previews and exposes them as fifteen
 * MyBetsSelectionPreviewData cases. Each selection starts from the base provider's
 * getDomainSelection and getSgpLeg helpers. It is then varied by copy, with new legs, leg statuses
 * or timePeriod, and given a fixture whose eventStatus marks it pre-match, live, finished or
 * cancelled. Kotlin runs property initializers and the init block in the order they appear. So
 * each list below holds object references whose fixture a following also block or init may still
 * reassign. Several lists share instances, so one fixture assignment shows up in every case that
 * holds that object.
 */
package com.evlevo.sports.util.previewProviders.samegameparlay

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.mybets.BetSelectionStatus
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.util.model.MyBetsSelectionPreviewData

/**
 * The type argument ties the inherited values sequence to MyBetsSelectionPreviewData, and the
 * selection, leg and fixture helpers used below come from the base class.
 */
class SGPMyBetsSelectionsPreviewProvider : BaseSGPFixturePreviewProvider<MyBetsSelectionPreviewData>() {

    /**
     * Four legs make this the nortarix case, while the straight below has an empty leg list. Every
     * other nortarix here is derived from this one by copy.
     */
    private val preMatchSingleNortarix = getDomainSelection().copy(
        legs = listOf(
            getSgpLeg(),
            getSgpLeg2(),
            getSgpLeg3(),
            getSgpLeg4(),
        ),
    )

    /**
     * This is the straight case, the same base selection with its legs cleared, so it has no
     * parlay legs to list.
     */
    private val preMatchSingleStraight = getDomainSelection().copy(
        legs = emptyList(),
    )

    /**
     * The live variants differ from pre-match only by the timePeriod text "Q1 14:03", and their
     * LIVE fixtures are assigned in init.
     */
    private val liveSingleNortarix = preMatchSingleNortarix.copy(timePeriod = "Q1 14:03")
    private val liveSingleStraight = preMatchSingleStraight.copy(timePeriod = "Q1 14:03")

    /**
     * Two WON and two LOST legs; this one object backs the single lost case, the lost
     * multiple-parlay case and the lost mix.
     */
    private val finishedSingleNortarixLost = preMatchSingleNortarix.copy(
        legs = listOf(
            getSgpLeg().copy(status = BetSelectionStatus.WON),
            getSgpLeg2().copy(status = BetSelectionStatus.WON),
            getSgpLeg3().copy(status = BetSelectionStatus.LOST),
            getSgpLeg4().copy(status = BetSelectionStatus.LOST),
        ),
    )

    /**
     * All four legs are WON, and this object is reused by the single, multiple and mix won cases.
     */
    private val finishedSingleNortarixWon = preMatchSingleNortarix.copy(
        legs = listOf(
            getSgpLeg().copy(status = BetSelectionStatus.WON),
            getSgpLeg2().copy(status = BetSelectionStatus.WON),
            getSgpLeg3().copy(status = BetSelectionStatus.WON),
            getSgpLeg4().copy(status = BetSelectionStatus.WON),
        ),
    )

    /**
     * Same legs as the pre-match nortarix. Only the fixture assigned to it sets it apart.
     */
    private val finishedSingleNortarixVoid = preMatchSingleNortarix.copy()

    /**
     * The finished straight shows the timePeriod text "MM/DD 18:00" instead of the quarter clock,
     * and its FINISHED fixture is set in init.
     */
    private val finishedSingleStraight = preMatchSingleStraight.copy(
        timePeriod = "MM/DD 18:00",
    )

    /**
     * These are two separately copied selections rather than one shared instance, each with four
     * UNSETTLED legs and its own LIVE fixture, so changing one fixture leaves the other alone.
     */
    private val liveMultipleParlays = listOf(
        preMatchSingleNortarix.copy(
            legs = listOf(
                getSgpLeg().copy(status = BetSelectionStatus.UNSETTLED),
                getSgpLeg2().copy(status = BetSelectionStatus.UNSETTLED),
                getSgpLeg3().copy(status = BetSelectionStatus.UNSETTLED),
                getSgpLeg4().copy(status = BetSelectionStatus.UNSETTLED),
            ),
        ).also { it.fixture = getDomainFixture().copy(eventStatus = EventStatus.LIVE) },
        preMatchSingleNortarix.copy(
            legs = listOf(
                getSgpLeg().copy(status = BetSelectionStatus.UNSETTLED),
                getSgpLeg2().copy(status = BetSelectionStatus.UNSETTLED),
                getSgpLeg3().copy(status = BetSelectionStatus.UNSETTLED),
                getSgpLeg4().copy(status = BetSelectionStatus.UNSETTLED),
            ),
        ).also {
            // also returns its receiver, so the list stores the same object whose fixture was just
            // set.
            it.fixture =
                getDomainFixture().copy(eventStatus = EventStatus.LIVE)
        },
    )

    /**
     * Both entries are the same finishedSingleNortarixLost object, because also returns its
     * receiver; the second assignment replaces the first, and init assigns FINISHED again, so the
     * fixture ends FINISHED either way.
     */
    private val finishedMultipleParlaysLost = listOf(
        finishedSingleNortarixLost.also {
            it.fixture =
                getDomainFixture().copy(eventStatus = EventStatus.FINISHED)
        },
        finishedSingleNortarixLost.also {
            it.fixture =
                getDomainFixture().copy(eventStatus = EventStatus.FINISHED)
        },
    )

    /**
     * This follows the lost list's pattern: one shared object is listed twice and ends with a
     * FINISHED fixture.
     */
    private val finishedMultipleParlaysWon = listOf(
        finishedSingleNortarixWon.also {
            it.fixture =
                getDomainFixture().copy(eventStatus = EventStatus.FINISHED)
        },
        finishedSingleNortarixWon.also {
            it.fixture =
                getDomainFixture().copy(eventStatus = EventStatus.FINISHED)
        },
    )

    /**
     * Both entries are the single finishedSingleNortarixVoid object listed twice, not two distinct
     * selections.
     */
    private val finishedMultipleParlaysVoid = listOf(
        finishedSingleNortarixVoid.also {
            it.fixture =
                getDomainFixture().copy(eventStatus = EventStatus.CANCELLED)
        },
        finishedSingleNortarixVoid.also {
            it.fixture =
                getDomainFixture().copy(eventStatus = EventStatus.CANCELLED)
        },
    )

    /**
     * Each mix pairs one nortarix with one straight in the same game state and reuses the
     * single-case objects, so the fixtures set in init apply here too.
     */
    private val preMatchMultipleNortarixAndStraight = listOf(
        preMatchSingleNortarix,
        preMatchSingleStraight,
    )

    private val liveMultipleNortarixAndStraight = listOf(
        liveSingleNortarix,
        liveSingleStraight,
    )

    /**
     * The finished mix takes the lost nortarix, which matches the LOST betStatus it is shown with.
     */
    private val finishedMultipleNortarixAndStraight = listOf(
        finishedSingleNortarixLost,
        finishedSingleStraight,
    )

    /**
     * The won mix places the all-WON nortarix next to the same finished straight used by the lost
     * and no-action mixes.
     */
    private val finishedMultipleNortarixAndStraightWon = listOf(
        finishedSingleNortarixWon,
        finishedSingleStraight,
    )

    private val finishedMultipleNortarixAndStraightVoid = listOf(
        finishedSingleNortarixVoid,
        finishedSingleStraight,
    )

    // Attach the fixture state each single selection is previewed with
    init {
        // This block runs after every property initializer above, so each assignment here lands on
        // objects the lists already hold.
        getDomainSelection().fixture = getDomainFixture()
        // liveSingleNortarix was copied from this object before this line. Its fixture is set on its
        // own line below.
        preMatchSingleNortarix.fixture = getDomainFixture().copy(eventStatus = EventStatus.NOT_STARTED)
        liveSingleNortarix.fixture = getDomainFixture().copy(eventStatus = EventStatus.LIVE)
        // The lost and won nortarix already received FINISHED fixtures through the also blocks in
        // the multiple-parlay lists; these lines assign FINISHED again.
        finishedSingleNortarixLost.fixture = getDomainFixture().copy(eventStatus = EventStatus.FINISHED)
        finishedSingleNortarixWon.fixture = getDomainFixture().copy(eventStatus = EventStatus.FINISHED)
        finishedSingleNortarixVoid.fixture = getDomainFixture().copy(eventStatus = EventStatus.FINISHED)
        // Unlike the pre-match nortarix, the pre-match straight takes the base fixture with its
        // eventStatus left unchanged.
        preMatchSingleStraight.fixture = getDomainFixture()
        liveSingleStraight.fixture = getDomainFixture().copy(eventStatus = EventStatus.LIVE)
        finishedSingleStraight.fixture = getDomainFixture().copy(eventStatus = EventStatus.FINISHED)
    }

    /**
     * Declared after init, so every selection referenced here already carries its final fixture.
     * The order below pairs single cases first, then multiple parlays, then nortarix-plus-straight
     * mixes. Within each group the order runs pending, live, lost, won, then no-action.
     */
    override val values = sequenceOf(
        MyBetsSelectionPreviewData(
            selections = listOf(
                preMatchSingleNortarix,
            ),
            isSingleSelection = true,
            betStatus = BetStatus.PENDING,
        ),
        MyBetsSelectionPreviewData(
            selections = listOf(
                liveSingleNortarix,
            ),
            isSingleSelection = true,
            betStatus = BetStatus.PENDING,
        ),
        MyBetsSelectionPreviewData(
            selections = listOf(finishedSingleNortarixLost),
            isSingleSelection = true,
            betStatus = BetStatus.LOST,
        ),
        MyBetsSelectionPreviewData(
            selections = listOf(finishedSingleNortarixWon),
            isSingleSelection = true,
            betStatus = BetStatus.WON,
        ),
        MyBetsSelectionPreviewData(
            selections = listOf(finishedSingleNortarixVoid),
            isSingleSelection = true,
            betStatus = BetStatus.NO_ACTION,
        ),
        MyBetsSelectionPreviewData(
            selections = listOf(
                preMatchSingleNortarix,
                preMatchSingleNortarix, // Pre-match multiple parlays only
            ),
            isSingleSelection = false,
            betStatus = BetStatus.PENDING,
        ),
        MyBetsSelectionPreviewData(
            selections = liveMultipleParlays,
            isSingleSelection = false,
            betStatus = BetStatus.PENDING,
        ),
        MyBetsSelectionPreviewData(
            selections = finishedMultipleParlaysLost,
            isSingleSelection = false,
            betStatus = BetStatus.LOST,
        ),
        MyBetsSelectionPreviewData(
            selections = finishedMultipleParlaysWon,
            isSingleSelection = false,
            betStatus = BetStatus.WON,
        ),
        MyBetsSelectionPreviewData(
            selections = finishedMultipleParlaysVoid,
            isSingleSelection = false,
            betStatus = BetStatus.NO_ACTION,
        ),
        MyBetsSelectionPreviewData(
            selections = preMatchMultipleNortarixAndStraight,
            isSingleSelection = false,
            betStatus = BetStatus.PENDING,
        ),
        MyBetsSelectionPreviewData(
            selections = liveMultipleNortarixAndStraight,
            isSingleSelection = false,
            betStatus = BetStatus.PENDING,
        ),
        MyBetsSelectionPreviewData(
            selections = finishedMultipleNortarixAndStraight,
            isSingleSelection = false,
            betStatus = BetStatus.LOST,
        ),
        MyBetsSelectionPreviewData(
            selections = finishedMultipleNortarixAndStraightWon,
            isSingleSelection = false,
            betStatus = BetStatus.WON,
        ),
        MyBetsSelectionPreviewData(
            selections = finishedMultipleNortarixAndStraightVoid,
            isSingleSelection = false,
            betStatus = BetStatus.NO_ACTION,
        ),
    )
}
