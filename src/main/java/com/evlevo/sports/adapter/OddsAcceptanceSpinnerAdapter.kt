/*
 * Backs a spinner of odds-acceptance options. The closed spinner always shows a fixed title from
 * dropdownTitleId instead of the chosen option. The open list shows each option's text, and the
 * option at selectedPosition is coloured primary and marked with a tick. The adapter never updates
 * selectedPosition itself, so callers must set it to move the highlight.
 */
package com.evlevo.sports.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evlevo.sports.R

class OddsAcceptanceSpinnerAdapter(
    context: Context,
    private val acceptance: List<String>,
    val dropdownTitleId: Int = R.string.odds_acceptance
) : ArrayAdapter<String>(context, R.layout.row_dropdown_main, acceptance) {

    /**
     * Index into acceptance of the highlighted option; 0 marks the first one.
     */
    var selectedPosition = 0

    /**
     * Takes no position, so every closed view shows the same title text.
     */
    private fun getDefaultRow(parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.row_dropdown_main, parent, false)
        view.findViewById<TextView>(R.id.dropdown_main_title_label)
            .setText(context.getText(dropdownTitleId))
        return view
    }

    /**
     * Inflates a fresh row on each call, since convertView is not reused.
     */
    private fun getDropdownRow(position: Int, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
            .findViewById<TextView>(android.R.id.text1)
            .also { view ->
                view.text = acceptance[position]
                // Horizontal padding is set to the unit2 dimension on both sides; the vertical
                // padding from the layout is kept.
                view.setPadding(
                    view.resources.getDimensionPixelSize(R.dimen.unit2),
                    view.paddingTop,
                    view.resources.getDimensionPixelSize(R.dimen.unit2),
                    view.paddingBottom
                )
                // For example, with selectedPosition 1, only the second option gets the primary
                // colour and the tick; all others are black with no drawable.
                if (position == selectedPosition) {
                    view.setTextColor(view.resources.getColor(R.color.primary, null))
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_confirm_tick,
                        0,
                        0,
                        0
                    )
                    // Spacing between the tick and the option text.
                    view.compoundDrawablePadding = view.resources.getDimensionPixelSize(R.dimen.unit)
                } else {
                    view.setTextColor(view.resources.getColor(R.color.black, null))
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    view.compoundDrawablePadding = 0
                }
            }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getDropdownRow(position, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getDefaultRow(parent)
}
