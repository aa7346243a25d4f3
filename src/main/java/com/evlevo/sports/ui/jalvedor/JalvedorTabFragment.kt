/*
 * Serves as the base fragment for jalvedor tabs, forwarding the shared view model's selection
 * lists and purchase errors to abstract hooks that each subclass implements. setupViews hides the
 * global error, lets the subclass build its views, then starts two coroutines that collect those
 * streams. Selection lists are skipped while null or while a bet is submitting, and error types
 * map to ERROR or ALERT banners. getSwipeToDeleteHelper builds a swipe handler whose swipe removes
 * a selection through the same view model.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewbinding.ViewBinding
import com.evlevo.core.base.BaseFragment
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.R
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.util.SwipeToDeleteCallback
import com.evlevo.sports.util.freebets.SwipeToggleInterface
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger

abstract class JalvedorTabFragment<B : ViewBinding> : BaseFragment<JalvedorViewModel, B>() {

    /**
     * The view model is scoped to the activity, so every jalvedor tab shares the same selections
     * and error streams.
     */
    override val viewModel: JalvedorViewModel by activityViewModels()

    var swipeIsLocked = false

    /**
     * Returns null when the trash drawable cannot be loaded, so callers must check for null before
     * attaching the helper to a list; tracking is passed on as the callback's swipe-tracking hook.
     */
    fun getSwipeToDeleteHelper(
        tracking: () -> Unit,
        swipeToggleInterface: SwipeToggleInterface? = null,
    ): ItemTouchHelper? {
        ResourcesCompat.getDrawable(resources, R.drawable.ic_trash, null)?.let { bitmap ->
            val callback = SwipeToDeleteCallback(
                resources = resources,
                swipeIcon = bitmap,
                swipeBackground = ContextCompat.getColor(requireContext(), R.color.red),
                swipeToggleInterface = swipeToggleInterface,
                trackSwipe = tracking,
            ) { selection ->
                viewModel.removeBet(selection)
            }
            return ItemTouchHelper(callback)
        }
        return null
    }

    abstract fun setupJalvedor()

    abstract fun onTotalSelectionsChanged(selections: List<OddSelection>)

    abstract fun hideGlobalError()

    abstract fun displayGlobalError(
        errorMode: ErrorMode,
        errorString: String,
    )

    abstract fun hideGlobalReceiptError()

    abstract fun displayGlobalReceiptError(
        errorMode: ErrorMode,
        errorString: String,
    )

    override fun setupViews() {
        // The global error starts hidden, and setupJalvedor runs before observe, so views exist
        // before any emitted selections or errors reach them.
        hideGlobalError()

        setupJalvedor()

        observe()
    }

    private fun observe() {
        // Tied to the view lifecycle so both collectors are cancelled when the view is destroyed;
        // viewLifecycleOwner is only available once the fragment's view exists.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            viewModel.selections.collectLatest { list ->
                when {
                    list == null -> {
                        /** Nothing to show until selections are available */
                    }

                    // While a purchase is being submitted, changed lists are only logged and not
                    // passed to onTotalSelectionsChanged, so the shown selections stay as they
                    // were until a later emission.
                    viewModel.isBetSubmitting() -> {
                        Logger.log("NW-1560 Odds have changed while the purchase is processing.")
                    }

                    else -> onTotalSelectionsChanged(list)
                }
            }
        }
        // Each collection suspends for as long as its flow keeps emitting, so the error stream
        // needs its own coroutine alongside the selections one.
        lifecycleScope.launch {
            // GENERIC and CLOSED show as errors, PRICE_CHANGE and SUSPENDED as alerts, and any
            // other value hides the banner.
            viewModel.generalPurchaseError.collectLatest { errorEvent ->
                when (errorEvent) {
                    JalvedorErrorType.GENERIC, JalvedorErrorType.CLOSED -> {
                        displayGlobalError(ErrorMode.ERROR, getString(errorEvent.messageRes))
                    }

                    JalvedorErrorType.PRICE_CHANGE, JalvedorErrorType.SUSPENDED -> {
                        displayGlobalError(ErrorMode.ALERT, getString(errorEvent.messageRes))
                    }

                    else -> hideGlobalError()
                }
            }
        }
    }
}
