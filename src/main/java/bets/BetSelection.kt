package bets

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.samegameparlay.DomainLeg

/**
 * One selection of a placed bet, mapped from the bet history; [fixture] is filled in afterwards from
 * the fixture request so the selection can show teams and live state.
 */
data class BetSelection(
    val sportName: String,
    val competitionName: String,
    val eventDate: String,
    val odds: String,
    val points: Float,
    val marketDescription: String,
    val selectionDescription: String,
    val fixtureId: String,
    val legs: List<DomainLeg>?,
) {
    var fixture: DomainFixture? = null

    val marketName get() = marketDescription
    val selectionName get() = selectionDescription
    val name get() = selectionDescription
}
