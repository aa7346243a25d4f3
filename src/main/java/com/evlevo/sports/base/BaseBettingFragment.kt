/*
 * Base for betting screens that show a list built from a ConcatAdapter and an optional peek view
 * of the current selections. setupViews creates the adapter and peek view, then starts collectors
 * on the view lifecycle scope. These collectors react to session changes, selection counts, peek
 * data, loading state and a max-selection error. The selection count drives quick-bet navigation,
 * and each non-null count schedules a peek view and padding update through updatePreview. onResume
 * and onPause start and stop the view model's periodic refetch.
 */
package com.evlevo.sports.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evlevo.core.base.BaseFragment
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.model.config.SingleButtonDialogConfig
import com.evlevo.sports.ui.dialog.SingleButtonDialog
import com.evlevo.sports.util.QuickBetCoordinator
import com.evlevo.sports.util.tracking.JalvedorTracker
import com.evlevo.sports.views.JalvedorPeekView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseBettingFragment<T : BaseEventsViewModel, B : ViewBinding>
    : BaseFragment<T, B>() {

    companion object {
        /**
         * Delay in milliseconds before a hidden peek view gets its new count.
         */
        private const val JALVEDOR_PEEK_VISIBILITY_OFFSET = 1000L
    }

    abstract override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * Called with 0 when there are no selections, otherwise with the unit7 dimension in pixels.
     */
    abstract fun setRecyclerPadding(padding: Int)
    /**
     * Kept so that each updatePreview call can cancel the update still pending from the previous
     * call.
     */
    private var quickBetJob: Job? = null

    /**
     * Subclasses must assign this; until they do, the safely* methods ignore every call.
     */
    lateinit var concatRecyclerView: RecyclerView
    var concatAdapter: ConcatAdapter? = null
    internal var jalvedorPeekView: JalvedorPeekView? = null

    private var dialog: SingleButtonDialog? = null

    /**
     * Drops the view-bound references so they are not held after the view is gone; collectors that
     * still fire then skip their updates through the null checks.
     */
    override fun onDestroyView() {
        concatAdapter = null
        jalvedorPeekView = null
        super.onDestroyView()
    }

    /**
     * The adapter and peek view are created before observe, so the first emissions already have
     * something to update.
     */
    override fun setupViews() {
        concatAdapter = ConcatAdapter()
        jalvedorPeekView = initJalvedorPeekView()
        jalvedorPeekView?.onExpandListener = {
            navController?.navigate(R.id.global_full_jalvedor, null, null)
            viewModel.trackJalveDorOpen()
        }

        observe()
    }

    abstract fun initJalvedorPeekView(): JalvedorPeekView?

    fun safelyAddAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        // If the RecyclerView is not yet assigned, the adapter is dropped with no retry.
        if (::concatRecyclerView.isInitialized) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Adapters must not change while the RecyclerView is computing a layout
                while (concatRecyclerView.isComputingLayout) {
                    // Polls every millisecond; the coroutine is tied to the view lifecycle, so
                    // destroying the view cancels the wait and the adapter is never added.
                    delay(1)
                }
                concatAdapter?.addAdapter(adapter)
            }
        }
    }

    /**
     * Inserts at the given index in the ConcatAdapter's ordering instead of appending.
     */
    fun safelyAddAdapter(position: Int, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        if (::concatRecyclerView.isInitialized) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Adapters must not change while the RecyclerView is computing a layout
                while (concatRecyclerView.isComputingLayout) {
                    delay(1)
                }
                concatAdapter?.addAdapter(position, adapter)
            }
        }
    }

    /**
     * Removal waits for layout to finish in the same way as adding.
     */
    fun safelyRemoveAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        if (::concatRecyclerView.isInitialized) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Adapters must not change while the RecyclerView is computing a layout
                while (concatRecyclerView.isComputingLayout) {
                    delay(1)
                }
                concatAdapter?.removeAdapter(adapter)
            }
        }
    }

    /**
     * Cancel an existing quick bet, if already present
     */
    internal fun cancelQuickBet() {
        val currentDestination = navController?.currentDestination?.id

        // Popping is limited to when the quick jalvedor sheet is on top, so an unrelated screen is
        // never removed from the back stack.
        if (currentDestination == R.id.quick_jalvedor_bottom_sheet) {
            navController?.popBackStack()
            // The coordinator is only cancelled together with the pop; with another screen on top,
            // neither step runs.
            QuickBetCoordinator.cancelQuickBet()
        }
    }

    private fun observe() {
        // These collectors use the view lifecycle scope, so the set started by each setupViews
        // call ends with its view.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            // Every session emission, including the first, forces a refresh and notifies the
            // selection hook.
            Sports.sessionAPI.sessionData().collect {
                forceRefreshFixturesAndMarkets()
                onTotalSelectionsChanged()
            }
        }

        lifecycleScope.launch {
            // A null list is skipped entirely, so neither the hook nor the preview update runs for
            // it.
            viewModel.allSelections.collectLatest { selections ->
                if (selections == null) return@collectLatest

                val size = selections.size
                onTotalSelectionsChanged()

                // No selections closes any open quick jalvedor and resets the coordinator; two or
                // more close it, because quick bet covers exactly one selection.
                if (size == 0) {
                    cancelQuickBet()
                    QuickBetCoordinator.resetQuickBet()
                } else if (size == 1) {

                    // The coordinator decides whether a single selection opens the quick jalvedor;
                    // when it does, any previous quick bet is cancelled before navigating.
                    if (QuickBetCoordinator.shouldShowQuickBet(size)) {
                        QuickBetCoordinator.cancelQuickBet()
                        navController?.navigate(R.id.global_quick_jalvedor, null, null)
                        viewModel.trackJalveDorOpen()
                    }
                } else {
                    cancelQuickBet()
                }

                // Runs for every non-null count, for example 3 selections: the sheet is closed and
                // then updatePreview(3) updates the count and sets the padding to unit7.
                updatePreview(size)
            }
        }

        lifecycleScope.launch {
            viewModel.wagerManager.peekViewData.collectLatest { jalvedorPeekView?.updatePotentialReturns(it) }
        }

        lifecycleScope.launch {
            viewModel.wagerManager.updateInProgress.collectLatest {
                jalvedorPeekView?.setLoading(it)
            }
        }

        lifecycleScope.launch {
            // Only a true emission acts; the refresh always runs, but the dialog and the error
            // tracking are skipped while a previous dialog is still showing.
            viewModel.maxBetSelectionError.collect { hasError ->
                if (hasError) {

                    forceRefreshFixturesAndMarkets()

                    if (dialog?.isShowing != true) {
                        val title = getString(R.string.jalvedor_full_title)
                        val message = getString(R.string.jalvedor_full_description)
                        val buttonTitle = getString(R.string.ok)
                        val config = SingleButtonDialogConfig(title, message, buttonTitle)
                        dialog = SingleButtonDialog(requireContext(), config)
                        dialog?.show()

                        JalvedorTracker(TrackingComponent.JALVEDOR_ERROR).trackJalvedorFullError(TrackingScreen.JALVEDOR)
                    }
                }
            }
        }
    }

    internal fun updatePreview(total: Int) {
        // Cancelling first means rapid changes, for example 1 and then 2 within one second, leave
        // only the latest count applied.
        quickBetJob?.cancel(null)

        // Launched in the fragment's lifecycle scope, not the view's, so this job can outlive the
        // view.
        quickBetJob = lifecycleScope.launch {
            jalvedorPeekView?.let {
                // if it's hidden, wait before updating it
                if (it.isHidden) {
                    // Hidden state is checked only once; after the delay the count is applied
                    // whether or not the view is still hidden.
                    delay(JALVEDOR_PEEK_VISIBILITY_OFFSET)
                }
            }

            jalvedorPeekView?.updateBetCount(total)
            viewModel.wagerManager.refreshPeekView()
            // The padding is updated last, after the count and the peek data refresh.
            updateRecyclerPadding(total)
        }
    }

    private fun updateRecyclerPadding(totalSelections: Int) {
        if (totalSelections == 0) {
            setRecyclerPadding(0)
        } else {
            setRecyclerPadding(resources.getDimensionPixelSize(R.dimen.unit7))
        }
    }

    /**
     * Hook called on each session emission and each non-null selection list.
     */
    open fun onTotalSelectionsChanged() {
        // Do nothing by default
    }

    /**
     * Hook called on each session emission and on a max-selection error.
     */
    open fun forceRefreshFixturesAndMarkets() {
        // Do nothing by default
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPeriodicRefetch()
        // Reapplies the last cached peek data, if any; a null value leaves the view unchanged.
        viewModel.wagerManager.peekViewDataValue?.let {
            jalvedorPeekView?.updatePotentialReturns(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Refetching therefore runs only between onResume and onPause.
        viewModel.stopPeriodicRefetch()
    }
}
