/*
 * Shows a summary bar for the current selections: a count, a bet type, odds and a potential
 * return. Callers feed it in order. updateBetCount stores the count and shows or hides the bar.
 * updatePotentialReturns then uses that count to pick straight mode for one selection or nortarix
 * mode for more, and those modes set isValidStraight and isValidNortarix. setLoading reads the
 * same count and flags to decide whether the returns and odds labels swap for placeholder
 * skeletons.
 */
package com.evlevo.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewJalvedorPeekBinding
import com.evlevo.sports.model.PeekViewData
import com.evlevo.sports.util.extensions.CurrencyExtensions.applyCurrencyFormat
import com.evlevo.sports.util.getOddsInPreferredFormat
import timber.log.Timber

class JalvedorPeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(
        context,
        attrs
    ) {
    private val binding = ViewJalvedorPeekBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only displayStraightsMode and displayNortarixMode write these flags. setLoading reads them
     * to decide whether the wager details may show.
     */
    var isValidStraight: Boolean = false
    var isValidNortarix: Boolean = false
    var isHidden: Boolean = false
    /**
     * The initializer does not run the setter, so the expand button has no click listener until a
     * value is assigned. Each assignment replaces the previous listener.
     */
    var onExpandListener: () -> Unit = {}
        set(value) {
            field = value
            binding.jalvedorExpandButton.setOnClickListener { value() }
        }

    /**
     * Only updateBetCount writes this count, and updatePotentialReturns and setLoading read it, so
     * a count must be set before the returns are updated.
     */
    private var _totalSelections = 0
    private val totalSelections: Int
        get() = _totalSelections

    private fun displayNortarixMode(
        viewBinding: ViewJalvedorPeekBinding,
        defaultStake: Double,
        peakViewData: PeekViewData
    ) {
        if (peakViewData.isValidNortarix) {
            // The return is stake times total odds plus the stake. With a wager of 5 and total
            // odds of 3.0 it is 5 * 3.0 + 5 = 20, and with no wager the default stake gives 10 *
            // 3.0 + 10 = 40.
            val potentialReturnValue = if (peakViewData.totalWager > 0) {
                val stake = peakViewData.totalWager
                val potentialWinnings = stake * peakViewData.totalOdds.toDouble()
                (potentialWinnings + stake).applyCurrencyFormat()
            } else {
                (defaultStake * peakViewData.totalOdds.toDouble() + defaultStake).applyCurrencyFormat()
            }
            // The winnings label shows the stake used: the entered wager when it is positive,
            // otherwise the default stake.
            val reboundStakeValue = if (peakViewData.totalWager > 0) {
                peakViewData.totalWager.applyCurrencyFormat(false)
            } else {
                defaultStake.applyCurrencyFormat()
            }

            viewBinding.jalvedorWinningsLabel.text =
                resources.getString(R.string.x_return_, reboundStakeValue)
            viewBinding.jalvedorReturnsLabel.text = potentialReturnValue
            viewBinding.jalvedorTypeLabel.text = resources.getString(R.string.jalvedor_preview_nortarix)
            // Nortarix mode shows nortarixOdds, and the odds label is empty when they are null.
            viewBinding.jalvedorOddsLabel.text =
                peakViewData.nortarixOdds?.getOddsInPreferredFormat() ?: ""

            viewBinding.jalvedorTypeLabel.beVisible()
            viewBinding.jalvedorOddsLabel.beVisible()
            viewBinding.jalvedorWinningsLabel.beVisible()
            viewBinding.jalvedorReturnsLabel.beVisible()
            isValidNortarix = true
        } else {
            // Invalid nortarix data hides all four wager labels and clears the flag, so setLoading
            // keeps them hidden.
            viewBinding.jalvedorWinningsLabel.beGone()
            viewBinding.jalvedorReturnsLabel.beGone()
            viewBinding.jalvedorTypeLabel.beGone()
            viewBinding.jalvedorOddsLabel.beGone()
            isValidNortarix = false
        }
    }

    private fun displayStraightsMode(
        viewBinding: ViewJalvedorPeekBinding,
        defaultStake: Double,
        peakViewData: PeekViewData
    ) {

        // Straight details are shown only when the data is not a valid nortarix; this mirrors
        // displayNortarixMode, so with one selection a valid nortarix hides these labels and clears
        // isValidStraight.
        if (!peakViewData.isValidNortarix) {
            // This uses the same return formula as nortarix mode, but a NumberFormatException
            // while converting totalOdds is logged instead of thrown.
            val potentialReturnValue = if (peakViewData.totalWager > 0) {
                try {
                    val stake = peakViewData.totalWager
                    val potentialWinnings = stake * peakViewData.totalOdds.toDouble()
                    (potentialWinnings + stake).applyCurrencyFormat()
                } catch (nfe: NumberFormatException) {
                    Timber.d("displayStraightsMode() number couldn't be parsed.")
                }
            } else {
                try {
                    (defaultStake * peakViewData.totalOdds.toDouble() + defaultStake).applyCurrencyFormat()
                } catch (nfe: NumberFormatException) {
                    Timber.d("displayStraightsMode() number couldn't be parsed.")
                }
            }

            val reboundStakeValue = if (peakViewData.totalWager > 0) {
                peakViewData.totalWager.applyCurrencyFormat(false)
            } else {
                defaultStake.applyCurrencyFormat()
            }

            viewBinding.jalvedorWinningsLabel.text =
                resources.getString(R.string.x_return_, reboundStakeValue)
            viewBinding.jalvedorReturnsLabel.text = potentialReturnValue.toString()
            viewBinding.jalvedorTypeLabel.text =
                resources.getString(R.string.jalvedor_preview_straight)
            // Straight mode reads straightOdds rather than nortarixOdds.
            viewBinding.jalvedorOddsLabel.text =
                peakViewData.straightOdds?.getOddsInPreferredFormat() ?: ""

            viewBinding.jalvedorTypeLabel.beVisible()
            viewBinding.jalvedorOddsLabel.beVisible()
            viewBinding.jalvedorWinningsLabel.beVisible()
            viewBinding.jalvedorReturnsLabel.beVisible()

            isValidStraight = true
        } else {
            viewBinding.jalvedorWinningsLabel.beGone()
            viewBinding.jalvedorReturnsLabel.beGone()
            viewBinding.jalvedorTypeLabel.beGone()
            viewBinding.jalvedorOddsLabel.beGone()
            isValidStraight = false
        }
    }

    /**
     * Hides both value labels and their skeletons, and leaves the type and stake labels as they
     * are.
     */
    private fun hideWagerInfoViews() {
        binding.jalvedorReturnsLabel.beGone()
        binding.jalvedorOddsLabel.beGone()
        binding.jalvedorReturnsSkeleton.beGone()
        binding.jalvedorOddsSkeleton.beGone()
    }

    /**
     * While loading, the labels become INVISIBLE so they keep their space, and the skeletons are
     * shown. When loading ends, both are reversed.
     */
    private fun toggleWagerInfoLoading(isLoading: Boolean) {
        binding.jalvedorReturnsLabel.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding.jalvedorOddsLabel.visibility = if (!isLoading) View.VISIBLE else View.INVISIBLE
        binding.jalvedorReturnsSkeleton.beVisibleIf(isLoading)
        binding.jalvedorOddsSkeleton.beVisibleIf(isLoading)
    }

    fun hide() {
        binding.root.beGone()
        isHidden = true
    }

    fun show() {
        binding.root.beVisible()
        isHidden = false
    }

    fun setLoading(isLoading: Boolean) {
        // 0 selections hides wager info, 1 follows the straight state, 2 or more follow the nortarix
        // state; these flags are set by the last updatePotentialReturns call.
        when (totalSelections) {
            0 -> hideWagerInfoViews()
            1 -> if (isValidStraight) toggleWagerInfoLoading(isLoading) else hideWagerInfoViews()
            else -> if (isValidNortarix) toggleWagerInfoLoading(isLoading) else hideWagerInfoViews()
        }

        // The placeholders are composed only while loading, with six characters for returns and
        // four for odds. Their compositions are disposed once loading ends.
        if (isLoading) {
            binding.jalvedorReturnsSkeleton.apply {
                setContent {
                    PlaceholderLabel(numberCharacters = 6)
                }
            }
            binding.jalvedorOddsSkeleton.apply {
                setContent {
                    PlaceholderLabel(numberCharacters = 4)
                }
            }
        } else {
            binding.jalvedorReturnsSkeleton.disposeComposition()
            binding.jalvedorOddsSkeleton.disposeComposition()
        }

    }


    /**
     * A count of zero hides the whole bar. Any other count shows the bar and puts the count in its
     * label.
     */
    fun updateBetCount(count: Int) {
        _totalSelections = count
        binding.jalvedorBetCountLabel.text = count.toString()
        if (count == 0) hide() else show()
    }

    /**
     * Must be called after updateBetCount, since the mode is chosen from the stored count. A count
     * of zero hides the bar without touching the labels.
     */
    fun updatePotentialReturns(peakViewData: PeekViewData) {
        val viewBinding = binding
        // Used in place of the wager whenever totalWager is not above zero.
        val defaultStake = 10.0
        when (totalSelections) {
            0 -> hide()
            1 -> displayStraightsMode(viewBinding, defaultStake, peakViewData = peakViewData)
            else -> displayNortarixMode(viewBinding, defaultStake, peakViewData = peakViewData)
        }
    }
}
