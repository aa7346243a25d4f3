/*
 * Binds one open bet from the My Bets list into a card with a header, an optional compressed
 * summary, a selection list and a cash-out footer. setupView is the only public entry, and it runs
 * the private setup steps in a fixed order on each bind, reading everything from the OpenBet. The
 * view keeps no state of its own. Expansion and cash-out state live on the bet object, and click
 * handlers change that object before calling back so the caller can rebind the card.
 */
package com.evlevo.sports.views.mybets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import coil.ImageLoader
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.models.enums.mybets.CashOutState
import com.evlevo.sports.R
import com.evlevo.sports.adapter.MyBetsSelectionAdapter
import com.evlevo.sports.databinding.ViewBetOpenDetailsBinding
import com.evlevo.sports.util.extensions.DateExtensions.formatToDisplayString
import com.evlevo.sports.util.extensions.UIExtensions.addSelectionStatusImage
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.views.FreeBetsReceiptBadge
import bets.BetSelection
import bets.OpenBet
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each setupView call resets the visibility, texts, listeners and composed content it touches, so
 * a recycled instance carries nothing over from the previous bet.
 */
class OpenBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBetView(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child at
     * construction.
     */
    private val binding: ViewBetOpenDetailsBinding =
        ViewBetOpenDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    private fun defineSelectionsAmountConstraints(header: ConstraintLayout, selectionsAmount: Int) {
        // Cloning copies the header's current constraints, so applyTo changes only the single
        // connection set below.
        with(ConstraintSet()) {
            clone(header)

            // With more than one selection the chevron is shown, so the live-amount view is
            // anchored against it; otherwise the chevron is GONE and the live-amount view is
            // anchored to the header's own edge instead.
            if (selectionsAmount > 1) {
                connect(
                    binding.myBetsBetLiveAmountView.id,
                    7,
                    binding.myBetsDropdownImage.id,
                    6
                )
            } else {
                connect(
                    binding.myBetsBetLiveAmountView.id,
                    7,
                    header.id,
                    7
                )
            }

            applyTo(header)
        }
    }

    private fun setupCompressed(isExpanded: Boolean, selections: List<BetSelection>) {
        // The summary strip appears only for a collapsed bet with more than one selection, which
        // is exactly the case where setupSelections hides the full list.
        if (!isExpanded && selections.size > 1)
            with(binding) {
                // Clearing first stops status icons from piling up when the same view is rebound.
                myBetsHorizontalStatusIconContainer.removeAllViews()

                val favoritesLabelBuilder = StringBuilder()

                selections.forEach {
                    favoritesLabelBuilder.append(it.name + ", ")

                    myBetsHorizontalStatusIconContainer.addSelectionStatusImage(
                        it.fixture?.status,
                        R.dimen.unit_half,
                        R.dimen.unit2
                    )
                }

                myBetsFavoritesLabel.text = favoritesLabelBuilder.trim().toString()
                myBetsCompressedLayout.visibility = View.VISIBLE
            }
        else
            binding.myBetsCompressedLayout.visibility = View.GONE
    }

    /**
     * The chevron shows only when there is something to expand: up when expanded, down when
     * collapsed, and hidden for a single selection.
     */
    private fun setupDropdownChevron(selections: List<BetSelection>, isExpanded: Boolean) {
        if (selections.size > 1) {
            binding.myBetsDropdownImage.setImageResource(
                if (isExpanded)
                    R.drawable.ic_arrow_up_red
                else
                    R.drawable.ic_arrow_down_red
            )
            binding.myBetsDropdownImage.visibility = View.VISIBLE
        } else {
            binding.myBetsDropdownImage.visibility = View.GONE
        }
    }

    private fun setupFooter(
        bet: OpenBet,
        notifyDataChanged: () -> Unit,
        onCashoutStateChanged: (OpenBet) -> Unit,
        executeCashOut: (OpenBet) -> Unit
    ) {
        binding.myBetsBetId.text = resources.getString(R.string.bet_id_prefix) + bet.betId

        // The creation time must match ISO-8601 with milliseconds and an offset such as Z or
        // +02:00; SimpleDateFormat.parse throws ParseException for any other shape, and nothing
        // here catches it.
        val betCreationTime = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            Locale.getDefault()
        ).parse(bet.betCreationTime)

        // The ?. skips formatting and leaves the text null if parse returned no Date.
        binding.myBetsBetDate.text =
            betCreationTime?.formatToDisplayString("MM/dd/yyyy hh:mm a")

        // Cash out is offered for non-free bets whose cash out amount isn't zero and whose selections carry no legs
        val shouldShowCashOut =
            bet.isFreeBet != true && bet.cashOutAmount != 0L && bet.selections.all {
                it.legs.isNullOrEmpty()
            }

        binding.myBetsCashOutView.visibility =
            if (shouldShowCashOut)
                View.VISIBLE
            else
                View.GONE

        // With this strategy the composition is disposed only when the view tree's lifecycle owner
        // is destroyed, not when the view detaches from the window.
        binding.myBetsCashOutView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // setContent replaces the composed content on every bind, so the click lambdas always
        // capture the bet bound most recently.
        binding.myBetsCashOutView.setContent {
            CashOutView(
                bet,
                onProcessClick = {
                    when (bet.cashOutState) {
                        CashOutState.AVAILABLE, CashOutState.CASH_OUT_SUCCESS, CashOutState.CASH_OUT_FAIL -> {
                            bet.cashOutState = CashOutState.CONFIRM
                            onCashoutStateChanged(bet)
                            notifyDataChanged()
                        }

                        CashOutState.CONFIRM -> {
                            // The state is set and the card refreshed before executeCashOut, so
                            // the card shows CASHING_OUT while the request runs, and a repeated
                            // tap falls into the empty branch.
                            bet.cashOutState = CashOutState.CASHING_OUT
                            onCashoutStateChanged(bet)
                            notifyDataChanged()
                            executeCashOut(bet)
                        }

                        else -> {
                        }
                    }
                },
                onCancelClick = {
                    bet.cashOutState = CashOutState.AVAILABLE
                    onCashoutStateChanged(bet)
                    notifyDataChanged()
                }
            )
        }
    }

    private fun setupHeader(
        bet: OpenBet
    ) {
        setupDropdownChevron(bet.selections, bet.isExpanded)
        setupLiveAmount(bet.selections)
        binding.myBetsHeaderTitleView.setupBetHeaderTitle(bet.betHeaderTitleData)

        binding.myBetsWagerValueLabel.text = bet.wager
        binding.myBetsTotalOddsValueLabel.text = bet.totalOdds.getOddsInPreferredFormat()

        // A null isFreeBet counts as a paid bet, which shows potentialWinAlt and hides the badge;
        // free bets show potentialWin and a badge built from the wager.
        if (bet.isFreeBet == true) {
            binding.myBetsPotentialWinValueLabel.text = bet.potentialWin

            binding.myBetsOpenDetailsFreeBetBadge.setUpView(bet.wager)
        } else {
            binding.myBetsPotentialWinValueLabel.text = bet.potentialWinAlt

            binding.myBetsOpenDetailsFreeBetBadge.hideView()
        }
    }

    private fun setupHeaderListener(
        bet: OpenBet, invalidateBetItem: () -> Unit
    ) {
        // Only multi-selection headers toggle; the null listener for a single selection also
        // clears a handler left by a previously bound bet.
        if (bet.selections.size > 1)
            binding.myBetsBetHeaderLayout.setOnClickListener {
                // Flipping isExpanded has no visible effect until invalidateBetItem makes the
                // caller rebind, when setupView reads the new value.
                bet.isExpanded = !bet.isExpanded
                invalidateBetItem()
            }
        else
            binding.myBetsBetHeaderLayout.setOnClickListener(null)
    }

    private fun setupLiveAmount(selections: List<BetSelection>) {
        // Only LIVE fixtures are counted, and selections without a fixture are not, so three
        // selections with one LIVE fixture and one null fixture give 1.
        val selectionsLiveAmount = selections.count {
            it.fixture?.status == EventStatus.LIVE
        }

        if (selectionsLiveAmount > 0) {
            binding.myBetsBetLiveAmountView.visibility = View.VISIBLE

            binding.myBetsBetLiveAmountView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            binding.myBetsBetLiveAmountView.setContent {
                BetLiveAmount(selectionsLiveAmount = selectionsLiveAmount)
            }
        } else {
            binding.myBetsBetLiveAmountView.visibility = View.GONE
        }

        // The constraints are reapplied on every bind, whether or not the live amount is visible.
        defineSelectionsAmountConstraints(
            binding.myBetsBetHeaderLayout,
            selections.size
        )
    }

    private fun setupSelections(
        isExpanded: Boolean,
        selections: List<BetSelection>,
        betStatus: BetStatus,
        imageLoader: ImageLoader
    ) {
        // The full list shows for a single selection or an expanded bet; a collapsed bet with more
        // than one selection shows the compressed strip in its place.
        if (!isExpanded && selections.size > 1) {
            binding.myBetsSelectionList.visibility = View.GONE
        } else {
            binding.myBetsSelectionList.visibility = View.VISIBLE
            // A new adapter is built on every bind from the current selections and bet status.
            binding.myBetsSelectionList.adapter =
                MyBetsSelectionAdapter(selections, betStatus, imageLoader)
        }
    }

    /**
     * notifyItemChanged serves both the header toggle and the cash-out transitions as the request
     * to redraw this card.
     */
    fun setupView(
        bet: OpenBet,
        notifyItemChanged: () -> Unit,
        onCashoutStateChanged: (OpenBet) -> Unit,
        executeCashOut: (OpenBet) -> Unit,
        imageLoader: ImageLoader
    ) {
        setupHeader(bet)
        setupHeaderListener(bet, notifyItemChanged)

        setupCompressed(bet.isExpanded, bet.selections)
        setupSelections(bet.isExpanded, bet.selections, bet.status, imageLoader)
        setupFooter(
            bet,
            notifyItemChanged,
            onCashoutStateChanged,
            executeCashOut
        )
    }
}
