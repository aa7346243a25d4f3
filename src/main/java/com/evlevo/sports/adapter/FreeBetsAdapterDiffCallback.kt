/*
 * Tells DiffUtil how an old and a new free bet token list line up, matching rows by token id.
 */
package com.evlevo.sports.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken

class FreeBetsAdapterDiffCallback(private val oldList: List<FreeBetToken>, private val newList: List<FreeBetToken>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the same id check as areItemsTheSame, so every matched pair counts as unchanged and
        // the diff does not rebind it, even if other token fields differ.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }


}
