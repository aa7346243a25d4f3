/*
 * Fills a card for a settled bet from an OpenBet. setupView is the only entry point and runs
 * header, header listener, compressed summary, selection list and footer in that order. Expansion
 * state lives on the bet itself, in isExpanded. A header tap flips it and calls the owner's
 * callback so that setupView runs again with the new state. STRAIGHT bets never toggle: they show
 * their selection list directly, with no chevron and no compressed row.
 */
package com.evlevo.sports.views.mybets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.evlevo.models.enums.mybets.BetCategory
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.R
import com.evlevo.sports.adapter.MyBetsSelectionAdapter
import com.evlevo.sports.databinding.ViewBetSettledDetailsBinding
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.util.extensions.DateExtensions
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.views.FreeBetsReceiptBadge

import coil.ImageLoader

import bets.BetSelection
import bets.OpenBet

import java.text.SimpleDateFormat
import java.util.Locale

class SettledBetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBetView(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's own child.
     */
    private val binding: ViewBetSettledDetailsBinding =
        ViewBetSettledDetailsBinding.inflate(LayoutInflater.from(context), this, true)


    private fun setupCompressed(
        category: BetCategory?, betIsExpanded: Boolean, selections: List<BetSelection>
    ) {
        // The full selection list replaces the compressed summary when the bet is expanded or
        // straight.
        if (betIsExpanded || category == BetCategory.STRAIGHT) {
            binding.myBetsCompressedLayout.visibility = View.GONE
        } else {
            // Each call appends one icon per selection, so the old icons are cleared first to stop
            // them piling up when the view is bound again.
            binding.myBetsHorizontalStatusIconContainer.removeAllViews()

            val selectionLabelText = StringBuilder()
            for (selection in selections) {
                selectionLabelText.append(selection.name + ", ")
                val fixture = selection.fixture
                // Plain let rather than ?.let runs this for every selection, so a selection with
                // no fixture passes a null status on.
                fixture?.status.let {
                    with(UIExtensions) {
                        binding.myBetsHorizontalStatusIconContainer.addSelectionStatusImage(it, R.dimen.unit_half, R.dimen.unit2)
                    }
                }
            }
            binding.myBetsFavoritesLabel.text = selectionLabelText.trim().toString()
            binding.myBetsCompressedLayout.visibility = View.VISIBLE
        }
    }

    private fun setupDropdownChevron(category: BetCategory?, betIsExpanded: Boolean) {
        // Straight bets get no tap listener (see setupHeaderListener), so there is nothing for the
        // chevron to signal.
        if (category == BetCategory.STRAIGHT) {
            binding.myBetsDropdownImage.visibility = View.GONE
        } else {
            binding.myBetsDropdownImage.setImageResource(
                if (betIsExpanded) R.drawable.ic_arrow_up_red else R.drawable.ic_arrow_down_red
            )
            binding.myBetsDropdownImage.visibility = View.VISIBLE
        }
    }

    private fun setupFooter(bet: OpenBet) {
        binding.apply {
            myBetsBetId.text = resources.getString(R.string.bet_id_prefix) + bet.id
            // A creation time that does not match this pattern makes parse throw ParseException;
            // the ?. only covers a null result.
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
            with(DateExtensions) {
                myBetsBetDate.text = simpleDateFormat.parse(bet.betCreationTime)?.formatToDisplayString(
                    "MM/dd/yyyy hh:mm a"
                )
            }
        }
    }

    private fun setupHeader(bet: OpenBet) {
        binding.apply {
            // Only WON and CASHED_OUT get the green header; every other status gets the light
            // gradient.
            myBetsBetHeaderLayout.setBackgroundResource(if (bet.status == BetStatus.WON || bet.status == BetStatus.CASHED_OUT) {
                R.drawable.background_green_corners_top
            } else {
                R.drawable.gradient_light_gradient_corners_top
            })
            myBetsHeaderTitleView.setupBetHeaderTitle(bet.betHeaderTitleData)
            setupStatus(bet.status)
            setupDropdownChevron(bet.category, bet.isExpanded)
            myBetsWagerValueLabel.text = bet.wager
            myBetsTotalWinValueLabel.text = bet.totalWin
            myBetsTotalOddsValueLabel.text = bet.odds.getOddsInPreferredFormat()

            // isFreeBet is nullable, and null is treated the same as false.
            if (bet.isFreeBet == true) {
                myBetsSettledDetailsFreeBetBadge.setUpView(bet.wager)
            } else {
                myBetsSettledDetailsFreeBetBadge.hideView()
            }
        }
    }

    private fun setupHeaderListener(bet: OpenBet, invalidateBetItem: () -> Unit) {
        if (bet.category != BetCategory.STRAIGHT) {
            // The toggle changes the shared bet object, not this view, so the new state survives
            // the rebind that the callback triggers.
            binding.myBetsBetHeaderLayout.setOnClickListener {
                bet.isExpanded = !bet.isExpanded
                invalidateBetItem()
            }
        } else {
            // Clears a listener left over from an earlier non-straight bet bound to this reused
            // view.
            binding.myBetsBetHeaderLayout.setOnClickListener(null)
        }
    }

    private fun setupSelections(
        category: BetCategory?,
        betIsExpanded: Boolean,
        selections: List<BetSelection>,
        betStatus: BetStatus,
        imageLoader: ImageLoader
    ) {
        binding.apply {
            if (betIsExpanded || category == BetCategory.STRAIGHT) {
                myBetsSelectionList.visibility = View.VISIBLE
                // A new adapter is built on every bind, so the list always matches the current
                // selections and status.
                myBetsSelectionList.adapter =
                    MyBetsSelectionAdapter(selections, betStatus, imageLoader)
            } else {
                myBetsSelectionList.visibility = View.GONE
            }
        }
    }

    private fun setupStatus(betStatus: BetStatus) {
        binding.apply {
            myBetsBetStatusBackground.visibility = View.VISIBLE
            // A status with no background resource falls back to 0, which removes the label's
            // background.
            myBetsBetStatusLabel.setBackgroundResource(betStatus.backgroundRes() ?: 0)
            myBetsBetStatusLabel.setTextColor(context.getColor(betStatus.colorRes()))
            myBetsBetStatusLabel.text = betStatus.label()
        }
    }

    /**
     * The header runs first. The other steps read bet.isExpanded and bet.category directly and do
     * not depend on its output.
     */
    fun setupView(bet: OpenBet, notifyItemChanged: () -> Unit, imageLoader: ImageLoader) {
        setupHeader(bet)
        setupHeaderListener(bet, notifyItemChanged)
        setupCompressed(bet.category, bet.isExpanded, bet.selections)
        setupSelections(bet.category, bet.isExpanded, bet.selections, bet.status, imageLoader)
        setupFooter(bet)
    }
}
