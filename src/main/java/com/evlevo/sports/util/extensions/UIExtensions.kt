package com.evlevo.sports.util.extensions

import android.content.Context
import com.evlevo.sports.R
import com.evlevo.models.enums.OddsChangePreference
import androidx.appcompat.widget.AppCompatSpinner
import android.widget.ArrayAdapter
import android.widget.AdapterView
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import coil.ImageLoader
import coil.request.Disposable
import com.evlevo.sports.util.getUrlsForSportOrCompIcon
import com.evlevo.sports.util.loadSvgIntoCustomTarget
import com.google.android.material.tabs.TabLayout
import logging.Logger
import android.view.ViewGroup
import com.evlevo.models.enums.EventStatus
import com.evlevo.sports.views.mybets.SelectionStatusView

/**
 * Helpers for the sports views: wager field states, tab lookups by name, tab icons and safe
 * navigation.
 */
object UIExtensions {

    /**
     * A wager field with no verdict: its border is the plain (or focused) one.
     */
    fun EditText.setDefaultState() {
        isActivated = false
        isSelected = false
    }

    /**
     * A wager field whose amount is refused: the error border.
     */
    fun EditText.setErrorState() {
        isSelected = false
        isActivated = true
    }

    /**
     * A wager field whose amount is accepted: the valid border.
     */
    fun EditText.setValidState() {
        isActivated = false
        isSelected = true
    }

    /**
     * A clear button shows only while its field holds an amount: not empty and not the placeholder.
     */
    fun View.updateVisibility(text: String?, hint: String) {
        visibility = if (!text.isNullOrEmpty() && text != hint) View.VISIBLE else View.GONE
    }

    /**
     * Shows the id of the placed bet that carries this selection; hidden when the receipt has none.
     */
    fun android.widget.TextView.setupBetId(
        bet: com.evlevo.sports.model.receipt.SingleSelectionBetItem,
        jalvedorData: com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse?,
    ) {
        val betId = jalvedorData?.bets?.find { result ->
            result.bet.selections.any { it.selectionId == bet.oddSelection.selectionId }
        }?.bet?.betId
        visibility = if (betId != null) View.VISIBLE else View.GONE
        text = resources.getString(R.string.bet_id_prefix) + betId
    }

    /**
     * The jalvedor list divider between rows.
     */
    fun androidx.recyclerview.widget.RecyclerView.addLineDividerDecoration() {
        addItemDecoration(com.evlevo.sports.views.jalvedor.JalvedorItemDivider(context))
    }

    /**
     * Stops the field offering cut, copy and paste; typing goes through the number pad.
     */
    fun EditText.disableCopyPaste() {
        isLongClickable = false
        setTextIsSelectable(false)
        customSelectionActionModeCallback = object : android.view.ActionMode.Callback {
            override fun onCreateActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?) = false
            override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?) = false
            override fun onActionItemClicked(mode: android.view.ActionMode?, item: android.view.MenuItem?) = false
            override fun onDestroyActionMode(mode: android.view.ActionMode?) {}
        }
    }

    fun getTabNames(tabLayout: TabLayout): List<String> =
        (0 until tabLayout.tabCount).mapNotNull { tabLayout.getTabAt(it)?.text?.toString() }

    fun hasTabWithName(tabLayout: TabLayout, name: String): Boolean = getTabNames(tabLayout).contains(name)

    /**
     * The position of the first tab whose text is [name], or null when there is none.
     */
    fun getPositionOfTabWithName(tabLayout: TabLayout, name: String): Int? =
        getTabNames(tabLayout).indexOf(name).takeIf { it >= 0 }

    /**
     * Loads the sport icon named after [name] into the tab, trying the sport icons, then the
     * league logos, with [placeholderRes] while it loads.
     */
    fun loadDrawableIntoIcon(
        tab: TabLayout.Tab,
        name: String,
        context: Context,
        placeholderRes: Int,
        imageLoader: ImageLoader,
    ): Disposable {
        val (sportIcon, leagueLogo) = getUrlsForSportOrCompIcon(name)
        return loadSvgIntoCustomTarget(context, tab, sportIcon, leagueLogo, null, imageLoader, placeholderRes)
    }

    /**
     * Navigates unless the controller cannot from where it is (a second tap while a transition
     * runs); the refusal is logged instead of crashing.
     */
    fun NavController.navigateSafely(directions: NavDirections) {
        try {
            navigate(directions)
        } catch (e: IllegalArgumentException) {
            Logger.warn(e, "Navigation to ${directions.actionId} refused")
        }
    }

    /**
     * Fills an odds-acceptance dropdown with the array_cashout_settings choices (any odds, higher
     * odds, exact odds), selects [current] and reports each choice made.
     */
    fun AppCompatSpinner.populateOddsAcceptanceDropdown(
        current: OddsChangePreference,
        onSelected: (OddsChangePreference) -> Unit,
    ) {
        val preferences = listOf(OddsChangePreference.ANY, OddsChangePreference.HIGHER, OddsChangePreference.EXACT)
        adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.array_cashout_settings),
        )
        setSelection(preferences.indexOf(current), false)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(preferences[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Adds one selection status icon for [status] to this row of icons; [marginEndRes] and
     * [sizeDimenRes] are dimension resources.
     */
    fun ViewGroup.addSelectionStatusImage(status: EventStatus?, marginEndRes: Int, sizeDimenRes: Int) {
        val statusView = SelectionStatusView(context)
        addView(statusView)
        statusView.setupView(
            status,
            resources.getDimensionPixelSize(marginEndRes),
            resources.getDimensionPixelSize(sizeDimenRes)
        )
    }
}
