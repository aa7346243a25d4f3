/*
 * Shows one market group of a fixture as a titled list of odds selections, optionally split into
 * sub-tabs and with an expand button. setup must run first: it stores the fixture, callback and
 * listing type that the lazily built adapters read when they are first created. Tabbed templates
 * go through activateTabs, whose tab listener calls displaySelections for the chosen sub-tab;
 * other templates call displaySelections directly. displaySelections picks one of six adapters by
 * listing type, refreshes its data and attaches it to the list, so switching type swaps adapters
 * rather than rebuilding them.
 */
package com.evlevo.sports.ui.markets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.enums.MarketListingType
import com.evlevo.sports.R
import com.evlevo.sports.adapter.markets.ExpandableMarketListingsInterface
import com.evlevo.sports.adapter.markets.MarketGamelineAdapter
import com.evlevo.sports.adapter.markets.MarketPlayerTotalAdapter
import com.evlevo.sports.adapter.markets.MarketScorerOddsAdapter
import com.evlevo.sports.adapter.markets.MarketSingleOddsAdapter
import com.evlevo.sports.adapter.markets.MarketTeamPointsOddsAdapter
import com.evlevo.sports.adapter.markets.MarketTeamTotalPointsAdapter
import com.evlevo.sports.databinding.ViewMarketListingBinding
import com.evlevo.sports.model.event.MarketGroup
import com.evlevo.sports.util.MarketListingUtils
import com.evlevo.sports.util.OnOddSelectionChangedCallback
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.util.tracking.EventScreenTracker
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketListingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    Hilt_MarketListingView(context, attrs) {

    /**
     * Read only when a GameLine tab is selected; as a lateinit it must be set by then, or that
     * selection throws UninitializedPropertyAccessException.
     */
    lateinit var eventScreenTracker: EventScreenTracker

    /**
     * Stays null until setup runs, and each adapter keeps whatever value this held when that
     * adapter was first created.
     */
    private var onOddSelectionChangedCallback: OnOddSelectionChangedCallback? = null

    // The present fixture's two team names, which head the team-points columns.
    private val fixtureTeams get() = fixture.getParticipantNames(awayInMiddle = false).let { Pair(it.firstTeamName, it.secondTeamName) }

    /**
     * Built on first use for a scorer layout, from the fixture and callback current at that
     * moment; later setup calls reach it only through updateSelections, not through these
     * constructor arguments.
     */
    private val marketTripleOddsAdapter: MarketScorerOddsAdapter by lazy {
        MarketScorerOddsAdapter(fixture, onOddSelectionChangedCallback)
    }
    private val marketGamelineAdapter: MarketGamelineAdapter by lazy {
        MarketGamelineAdapter(fixture, onOddSelectionChangedCallback)
    }
    private val marketTeamPointsOddsAdapter: MarketTeamPointsOddsAdapter by lazy {
        MarketTeamPointsOddsAdapter(fixture, onOddSelectionChangedCallback, fixtureTeams)
    }
    private val marketTeamTotalPointsAdapter: MarketTeamTotalPointsAdapter by lazy {
        MarketTeamTotalPointsAdapter(fixture, onOddSelectionChangedCallback, fixtureTeams)
    }
    private val marketPlayerTotalsAdapter: MarketPlayerTotalAdapter by lazy {
        MarketPlayerTotalAdapter(fixture, onOddSelectionChangedCallback, marketListingType)
    }
    private val marketSingleOddsAdapter: MarketSingleOddsAdapter by lazy {
        MarketSingleOddsAdapter(fixture, onOddSelectionChangedCallback, marketListingType)
    }

    /**
     * Name of the last tab whose markets were shown; it outlives setup calls so that rebinding
     * reselects the same tab if a tab with that name still exists.
     */
    private var currentlySelectedTab: String? = null
    /**
     * Kept so the previous listener can be removed before a new one is added; without that, each
     * setup call would stack another listener holding an older market group.
     */
    private var onTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children as soon as the
     * view is constructed.
     */
    private val binding = ViewMarketListingBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private lateinit var fixture: DomainFixture
    private lateinit var marketListingType: MarketListingType

    private fun disableExpandControls() {
        binding.marketListingExpandButton.visibility = View.GONE
    }

    /**
     * The button is visible only for types in expandableMarkets; setup may hide it again
     * afterwards.
     */
    private fun activateExpandControls(marketListingType: MarketListingType) {
        val binding = binding
        binding.marketListingExpandButton.visibility =
            if (MarketListingUtils.expandableMarkets.contains(marketListingType)) View.VISIBLE else View.GONE

        binding.marketListingExpandButton.setOnClickListener {
            // For an adapter that does not implement ExpandableMarketListingsInterface the cast
            // yields null, nothing toggles, and the else branch resets the label to show all.
            val expandableAdapter =
                binding.marketListingSelectionsList.adapter as? ExpandableMarketListingsInterface
            expandableAdapter?.toggleExpand()
            if (expandableAdapter?.isExpanded() == true) {
                binding.marketListingExpandText.text = resources.getString(R.string.hide)
                binding.marketListingExpandImage.setImageResource(R.drawable.ic_arrow_up_red)
            } else {
                binding.marketListingExpandText.text =
                    resources.getString(R.string.show_all)
                binding.marketListingExpandImage.setImageResource(R.drawable.ic_arrow_down_red)
            }
        }
    }

    fun setup(
        fixture: DomainFixture,
        marketGroup: MarketGroup,
        selectedMarketIds: List<String>,
        oddSelectionChangedCallback: OnOddSelectionChangedCallback,
    ) {
        marketListingType = marketGroup.template
        // Counts selections across every market in the group, so on tabbed groups the size check
        // below covers all tabs together, not only the one shown.
        val selections = MarketListingUtils.getAvailableSelections(marketGroup.allMarkets)

        this.fixture = fixture
        this.onOddSelectionChangedCallback = oddSelectionChangedCallback

        binding.marketListingNameLabel.text = marketGroup.getMarketName(fixture, context)
        if (MarketListingUtils.tabbedMarkets.contains(marketListingType)) {
            activateTabs(marketGroup, selectedMarketIds)
        } else {
            // Drops any listener left from a tabbed setup, so a stale tab event cannot later swap
            // in another group's selections.
            onTabSelectedListener?.let { binding.marketListingTabs.removeOnTabSelectedListener(it) }
            binding.marketListingTabs.visibility = GONE
            displaySelections(marketListingType, selections, selectedMarketIds)
        }

        // Runs before the size check so that check has the final say; for example an expandable
        // type with 8 selections ends hidden, while one with 12 keeps the button.
        activateExpandControls(marketListingType)

        // Short lists are always shown in full, so no expand button is needed
        if (selections.size <= 10) {
            disableExpandControls()
        }
    }

    private fun activateTabs(marketGroup: MarketGroup, selectedMarketIds: List<String>) {
        binding.marketListingTabsDivider.visibility =
            if (MarketListingUtils.tabbedMarkets.contains(marketGroup.template)) View.VISIBLE else View.GONE

        // Removes tabs whose names are absent from the group's sub-tabs and keeps the matching
        // ones, so a rebind with the same sub-tabs leaves the tab strip unchanged.
        UIExtensions.getTabNames(binding.marketListingTabs).forEach {
            if (!marketGroup.subTabs.map { it.name }.contains(it)) {
                UIExtensions.getPositionOfTabWithName(binding.marketListingTabs, it)?.let { position ->
                    binding.marketListingTabs.removeTabAt(
                        position
                    )
                }
            }
        }

        binding.marketListingTabs.visibility =
            if (MarketListingUtils.tabbedMarkets.contains(marketGroup.template)) View.VISIBLE else View.GONE

        // Adds only names not already present and skips null or empty names, so a repeated sub-tab
        // name yields a single tab.
        marketGroup.subTabs.map { it.name }.forEach {
            if (!UIExtensions.hasTabWithName(
                    binding.marketListingTabs,
                    it
                ) && !it.isNullOrEmpty()
            ) {
                binding.marketListingTabs.newTab().also { tab ->
                    tab.text = it
                }.also {
                    binding.marketListingTabs.addTab(it)
                }
            }
        }

        onTabSelectedListener?.let { binding.marketListingTabs.removeOnTabSelectedListener(it) }

        onTabSelectedListener =
            object: TabLayout.OnTabSelectedListener {
                // Redraws the list from the markets of the sub-tab whose name equals the tab text,
                // then records that name for later rebinds.
                private fun getMarkets(tab: TabLayout.Tab?) {
                    tab?.let {
                        displaySelections(
                            marketGroup.template,
                            MarketListingUtils.getAvailableSelections(
                                marketGroup.getMarketsInSubTab(tab.text.toString())
                            ),
                            selectedMarketIds
                        )
                        currentlySelectedTab = tab.text.toString()
                        // For isSportThree fixtures or unnamed groups, the title becomes the first
                        // market's description in that sub-tab; an empty sub-tab or a blank
                        // description leaves the title as it was.
                        if (fixture.isSportThree || marketGroup.name.isEmpty()) {
                            val marketSubName = marketGroup.getMarketsInSubTab(tab.text.toString()).firstOrNull()?.description
                            if (!marketSubName.isNullOrEmpty())
                                binding.marketListingNameLabel.text = marketSubName
                        }
                    }
                }

                // Reselecting also redraws, which is what makes the restore step below refresh the
                // list when it selects the tab that is already current.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    getMarkets(tab)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab clicks are tracked only for GameLine groups; selection still redraws for
                    // every template.
                    if (marketGroup.template == MarketListingType.GameLine) {
                        eventScreenTracker.trackGameLinesTabsCLicked(
                            tab.text.toString(),
                            fixture.status,
                            fixture
                        )
                    }
                    getMarkets(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            }.also {
                binding.marketListingTabs.addOnTabSelectedListener(it)
            }

        // Returns early after restoring the remembered tab so the first-tab fallback below does
        // not override it; the ?: 0 only covers a position lookup that fails despite the name
        // check.
        currentlySelectedTab?.let { selectedTab ->
            if (UIExtensions.getTabNames(binding.marketListingTabs).contains(selectedTab)) {
                binding.marketListingTabs.selectTab(
                    binding.marketListingTabs.getTabAt(
                        UIExtensions.getPositionOfTabWithName(binding.marketListingTabs, selectedTab) ?: 0
                    )
                )
                return
            }
        }
        // With no remembered tab, or one no longer present, the first tab is selected, which fires
        // the listener and fills the list.
        binding.marketListingTabs.selectTab(binding.marketListingTabs.getTabAt(0), true)
    }

    private fun displaySelections(
        marketListingType: MarketListingType,
        selections: List<Pair<Market, Selection>>,
        selectedMarketIds: List<String>,
    ) {
        // GameLine and TeamPointsSpread are tested before the utility sets, so they keep their own
        // adapters even if a set also lists them; TeamPointsSpread is shown by
        // marketTeamTotalPointsAdapter.
        if (marketListingType == MarketListingType.GameLine) {
            marketGamelineAdapter.updateSelections(selections, selectedMarketIds)
            binding.marketListingSelectionsList.adapter = marketGamelineAdapter
        } else if (marketListingType == MarketListingType.TeamPointsSpread) {
            marketTeamTotalPointsAdapter.updateSelections(selections, selectedMarketIds)
            binding.marketListingSelectionsList.adapter = marketTeamTotalPointsAdapter
        } else if (MarketListingUtils.scorersSelectionLayout.contains(marketListingType)) {
            marketTripleOddsAdapter.updateSelections(selections, selectedMarketIds)
            binding.marketListingSelectionsList.adapter = marketTripleOddsAdapter
        } else if (MarketListingUtils.teamPointsLayout.contains(marketListingType)) {
            marketTeamPointsOddsAdapter.updateSelections(selections, selectedMarketIds)
            binding.marketListingSelectionsList.adapter = marketTeamPointsOddsAdapter
        } else if (MarketListingUtils.playerTotalsLayout.contains(marketListingType)) {
            marketPlayerTotalsAdapter.updateSelections(selections, selectedMarketIds)
            binding.marketListingSelectionsList.adapter = marketPlayerTotalsAdapter
        } else {
            // Only this fallback sorts: selections are ordered ascending by odds converted to a
            // float, for example 1.8 before 2.5, and a null result sorts first.
            val sortedSelections = selections.sortedBy { selectionPair ->
                selectionPair.second.odds.getOddsInPreferredFormat()?.toFloat()
            }
            marketSingleOddsAdapter.updateSelections(sortedSelections, selectedMarketIds)
            binding.marketListingSelectionsList.adapter = marketSingleOddsAdapter
        }
    }
}
