/*
 * Finds the changes between two lists of integers for a RecyclerView. `calculate` stores both
 * lists in the lateinit fields and then runs `DiffUtil` with this object as its callback, so the
 * size and comparison methods may only run after those fields are set.
 */
package com.evlevo.sports.adapter.differ

import androidx.recyclerview.widget.DiffUtil

class RoundRobinPermutationsDiffer : DiffUtil.Callback() {

    private lateinit var oldData: List<Int>
    private lateinit var newData: List<Int>

    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition] == newData[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents use the same value equality as identity, so a matched pair of entries is never
        // reported as changed.
        return oldData[oldItemPosition] == newData[newItemPosition]
    }

    fun calculate(oldData: List<Int>, newData: List<Int>): DiffUtil.DiffResult {
        this.oldData = oldData
        this.newData = newData
        return DiffUtil.calculateDiff(this)
    }
}
