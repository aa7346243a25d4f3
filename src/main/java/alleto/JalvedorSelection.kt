/*
 * A sealed set of list entries: a fixture row and a footer row, each with click callbacks and legs
 * that may be null, plus two carriers that report a chosen BetSelection or a set of legs.
 * addToJalvedorAmount falls back to "+1000" when no value is passed.
 */
package alleto

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.samegameparlay.DomainLeg
import bets.BetSelection

/**
 * Items shown in the jalvedor list, each carrying its own data and click callbacks.
 */
sealed class JalvedorSelection {
    class FixtureItem(
        val domainFixture: DomainFixture,
        val legs: List<DomainLeg>?,
        val onFooterClick: (String) -> Unit,
        val onTeamsClick: () -> Unit,
        val onBuildViewClick: () -> Unit,
        val addToJalvedorAmount: String = "+1000"
    ) : JalvedorSelection()

    /**
     * isAutoAdd tells a selection that was added automatically apart from one the user picked.
     */
    class DomainSelected(
        val selection: BetSelection,
        val isAutoAdd: Boolean
    ) : JalvedorSelection()

    class FooterItem(
        val onFooterClick: (String) -> Unit,
        val legs: List<DomainLeg>? = null,
        val addToJalvedorAmount: String = "+1000"
    ) : JalvedorSelection()

    class LegsSelected(val legs: List<DomainLeg>?) : JalvedorSelection()
}
