/*
 * Shows the round-robin tab as one RecyclerView backed by a ConcatAdapter, which stacks the bets
 * section and then either the wager section or an error alert. setupJalvedor must run before
 * onTotalSelectionsChanged, because it creates the lateinit betsAdapter and attaches the concat
 * adapter. Each selection change clears the view model's round-robin entries and then picks which
 * sections are shown. Wager edits flow back to the view model through the wager adapter's
 * callbacks, and tapping a wager field scrolls that row to the top.
 */
package com.evlevo.sports.ui.jalvedor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlevo.sports.views.jalvedor.JalvedorItemDivider
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.adapter.GeneralErrorAdapter
import com.evlevo.sports.adapter.NortarixBetsAdapter
import com.evlevo.sports.adapter.RoundRobinWagerAdapter
import com.evlevo.sports.databinding.FragmentRoundRobinBetsBinding
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.util.OnWagerClickedListener

class RoundRobinBetsFragment : JalvedorTabFragment<FragmentRoundRobinBetsBinding>(), OnWagerClickedListener {
    private lateinit var betsAdapter: NortarixBetsAdapter
    /**
     * Both callbacks forward the combination to updateRoundRobinEntry and pass their second value
     * as index. This fragment is the adapter's wager-click listener.
     */
    private val wagersAdapter = RoundRobinWagerAdapter({ roundRobinCombination, amountInCents ->
        viewModel.updateRoundRobinEntry(
            entry = roundRobinCombination,
            index = amountInCents
        )
    }, { roundRobinCombination, amountInCents ->
        viewModel.updateRoundRobinEntry(
            entry = roundRobinCombination,
            index = amountInCents
        )
    }, this)
    /**
     * Lazy, so getString runs only on first use, once the fragment is attached. The alert always
     * shows the max-round-robins message.
     */
    private val errorAdapter by lazy {
        GeneralErrorAdapter().apply {
            updateError(ErrorMode.ALERT, getString(JalvedorErrorType.MAX_ROUND_ROBINS.messageRes))
        }
    }
    private val concatAdapter: ConcatAdapter = ConcatAdapter()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoundRobinBetsBinding =
        FragmentRoundRobinBetsBinding.inflate(inflater)

    override fun displayGlobalError(errorMode: ErrorMode, errorString: String) {
        //nothing
    }

    override fun hideGlobalError() {
        //nothing
    }

    override fun displayGlobalReceiptError(errorMode: ErrorMode, errorString: String) {
        //nothing
    }

    override fun hideGlobalReceiptError() {
        //nothing
    }

    override fun onTotalSelectionsChanged(selections: List<OddSelection>) {
        viewModel.clearRoundRobinEntries()

        // More than 6 selections counts as over the limit. For example, 7 shows the alert, while
        // exactly 6 still shows wagers.
        val overMaxRoundRobins = selections.count() > 6

        betsAdapter.addBets(bets = selections)
        if (overMaxRoundRobins) {
            // The alert is inserted at index 0, above the bets, and the wager section is dropped
            // while the limit is exceeded.
            concatAdapter.addAdapter(0, errorAdapter)
            concatAdapter.removeAdapter(wagersAdapter)
        } else {
            concatAdapter.removeAdapter(errorAdapter)
            // Combinations are requested for the current count, for example 4 selections, and the
            // wager section is appended after the bets.
            wagersAdapter.updateCombinations(combinations = viewModel.getRoundRobinCombinations(totalSelections = selections.count()))
            concatAdapter.addAdapter(wagersAdapter)
        }
    }

    override fun onWagerFieldClicked(position: Int) {
        val layoutManager = binding.roundRobinBetsList.layoutManager as LinearLayoutManager
        // An offset of 0 puts the clicked wager row at the top of the list.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    override fun setupJalvedor() {
        viewModel.clearRoundRobinEntries()

        val listView = binding.roundRobinBetsList

        // Swipe-to-delete is attached only when the helper is non-null, and each removal is
        // reported to the tracker.
        getSwipeToDeleteHelper(tracking = viewModel.jalvedorNortarixTracker::trackRemoveSelection)?.attachToRecyclerView(listView)

        betsAdapter = NortarixBetsAdapter(viewModel = viewModel)
        listView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER

            val divider = JalvedorItemDivider(requireContext())
            addItemDecoration(divider)
        }
        // Bets are added first, so wagers appended later always sit below them.
        concatAdapter.addAdapter(betsAdapter)
        listView.adapter = concatAdapter
    }
}
