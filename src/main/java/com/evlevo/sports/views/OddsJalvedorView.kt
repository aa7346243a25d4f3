/*
 * Renders one price cell whose fill, border, text color, arrows and label follow an odds state.
 * init stores the price and state, then runs the background, text and arrow steps in that order.
 * The arrow step runs last so that, for suspended or closed states, its status text replaces the
 * price that setupOdds just wrote. Calling any setup step before init would read unassigned
 * lateinit fields and throw.
 */
package com.evlevo.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewJalvedorOddsBinding

class OddsJalvedorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned only through init, and every private setup method reads it.
     */
    private lateinit var oddsState: OddsState
    private lateinit var odds: String
    private val binding = ViewJalvedorOddsBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setupArrowIndicator() {
        when (oddsState) {
            OddsState.DECREASED -> {
                binding.oddsDecreaseArrowImage.isVisible = true
                binding.oddsIncreaseArrowImage.isVisible = false
            }
            OddsState.INCREASED -> {
                binding.oddsIncreaseArrowImage.isVisible = true
                binding.oddsDecreaseArrowImage.isVisible = false
            }
            OddsState.SUSPENDED -> {
                binding.oddsDecreaseArrowImage.isVisible = false
                binding.oddsIncreaseArrowImage.isVisible = false
                binding.betEventOddsLabel.setText(R.string.selection_status_suspended)
            }
            OddsState.CLOSED -> {
                binding.oddsDecreaseArrowImage.isVisible = false
                binding.oddsIncreaseArrowImage.isVisible = false
                binding.betEventOddsLabel.setText(R.string.selection_status_closed)
            }
            else -> {
                binding.oddsDecreaseArrowImage.isVisible = false
                binding.oddsIncreaseArrowImage.isVisible = false
            }
        }
    }

    /**
     * The layout root exposes card background and stroke setters. CLOSED changes only the fill, so
     * it keeps whatever stroke the previous state left. For example, after the default state it
     * still has a width of 1 and the purple stroke, but after a moved price it has none.
     */
    private fun setupBackground() = with(binding.root) {
        when (oddsState) {
            OddsState.DECREASED -> {
                setCardBackgroundColor(context.getColor(R.color.purpleHue3))
                strokeWidth = 0
                strokeColor = context.getColor(R.color.transparent)
            }
            OddsState.INCREASED -> {
                setCardBackgroundColor(context.getColor(R.color.purpleHue3))
                strokeWidth = 0
                strokeColor = context.getColor(R.color.transparent)
            }
            OddsState.CLOSED -> {
                setCardBackgroundColor(context.getColor(R.color.error_light))
            }
            else -> {
                setCardBackgroundColor(context.getColor(R.color.white))
                strokeWidth = 1
                strokeColor = context.getColor(R.color.tertiaryPurpleHue5)
            }
        }
    }

    private fun setupOdds() = with(binding) {

        betEventOddsLabel.text = odds

        // Prices that moved up or down get white text to match the purple fill. Every other state,
        // including suspended and closed, uses the tertiary color.
        val textColor = when (oddsState) {
            OddsState.DECREASED,
            OddsState.INCREASED,
            -> R.color.white
            else -> R.color.tertiary
        }

        binding.betEventOddsLabel.setTextColor(context.getColor(textColor))
    }

    private fun setupView() {
        setupBackground()
        setupOdds()
        setupArrowIndicator()
    }

    fun init(
        odds: String,
        oddsState: OddsState,
    ) {
        this@OddsJalvedorView.odds = odds
        this@OddsJalvedorView.oddsState = oddsState

        setupView()
    }
}
