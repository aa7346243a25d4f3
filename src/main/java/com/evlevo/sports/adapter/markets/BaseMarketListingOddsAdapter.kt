/*
 * Holds a listing's market and selection pairs plus the selected IDs, while subclasses create and
 * bind the rows and this class handles counting and expansion. Callers push data through
 * updateSelections and flip expansion through toggleExpand. Both end in a full refresh, so the row
 * count and every bound row match the new state.
 */
package com.evlevo.sports.adapter.markets

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Selection
import com.evlevo.sports.util.OnOddSelectionChangedCallback

abstract class BaseMarketListingOddsAdapter<VH : RecyclerView.ViewHolder>(
    val fixture: DomainFixture,
    val oddSelectionChangedCallback: OnOddSelectionChangedCallback? = null,
) : RecyclerView.Adapter<VH>(), ExpandableMarketListingsInterface {

    var selections: List<Pair<Market, Selection>> = listOf()
    /**
     * Subclasses check selection IDs against this list to mark odds as selected.
     */
    var selectedMarketIds: List<String> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelections(selections: List<Pair<Market, Selection>>, selectedMarketIds: List<String>) {
        this.selections = selections
        this.selectedMarketIds = selectedMarketIds
        // A full refresh is used because the row count can change with the new list.
        notifyDataSetChanged()
    }

    var expanded = false
        @SuppressLint("NotifyDataSetChanged")
        private set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun createMarketViewHolder(parent: ViewGroup): VH
    abstract fun bindMarketViewHolder(holder: VH, position: Int)

    // Long lists show only their first 6 entries until expanded
    override fun getItemCount() =
        if (selections.size > 10 && !expanded) 6
        else selections.size

    // The listing's markets, in the order of their selections, for adapters that show one row per market.
    protected val markets get() = selections.map { it.first }.distinct()

    override fun isExpanded() = expanded
    override fun toggleExpand() {
        expanded = !expanded
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createMarketViewHolder(parent)
    override fun onBindViewHolder(holder: VH, position: Int) {
        bindMarketViewHolder(holder = holder, position = position)
    }
}
