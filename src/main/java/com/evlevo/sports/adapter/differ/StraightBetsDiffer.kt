/*
 * Finds the changes between two lists of odd selections for a RecyclerView. `calculate` stores
 * both lists in the lateinit fields, then passes this callback to `DiffUtil`. `DiffUtil` reads
 * those fields through the size and comparison methods. Rows are matched by `uid` and then checked
 * field by field, so a matched row counts as changed when a displayed field differs.
 */
package com.evlevo.sports.adapter.differ

import androidx.recyclerview.widget.DiffUtil
import com.evlevo.models.entities.OddSelection

class StraightBetsDiffer : DiffUtil.Callback() {

    private lateinit var oldData: List<OddSelection>
    private lateinit var newData: List<OddSelection>

    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on `uid` alone, so a selection with new odds but the same uid is matched
        // to its old row.
        return oldData[oldItemPosition].uid == newData[newItemPosition].uid
    }

    /**
     * A matched pair is unchanged only if the `uid`, odds, market info, odds state and free-bet
     * token id all match. The first mismatch returns false.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldSelection = oldData[oldItemPosition]
        val newSelection = newData[newItemPosition]

        val uid = oldSelection.uid == newSelection.uid
        if (!uid) return false

        val odds = oldSelection.odds == newSelection.odds
        if (!odds) return false

        val marketInfo = oldSelection.marketInfo == newSelection.marketInfo
        if (!marketInfo) return false

        val oddsState = oldSelection.oddsState == newSelection.oddsState
        if (!oddsState) return false

        // Tokens are compared by id only. Two absent tokens therefore count as equal.
        val freeBetToken = oldSelection.freeBetToken?.id == newSelection.freeBetToken?.id
        if (!freeBetToken) return false

        return true
    }

    /**
     * The lists must be stored before diffing because the callback methods read these fields. A
     * later call replaces them.
     */
    fun calculate(oldData: List<OddSelection>, newData: List<OddSelection>): DiffUtil.DiffResult {
        this.oldData = oldData
        this.newData = newData
        return DiffUtil.calculateDiff(this)
    }
}
