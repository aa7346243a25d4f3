/*
 * Lists the selections of one bet and gives each row's view its selection plus the bet's status
 * and image loader. The list and status are fixed when the adapter is built, so showing different
 * selections needs a new adapter.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader

import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.databinding.ViewHolderMyBetsSelectionBinding

import bets.BetSelection

class MyBetsSelectionAdapter(
    private val selectionList: List<BetSelection>,
    private val betStatus: BetStatus,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<MyBetsSelectionAdapter.SelectionViewHolder>() {

    inner class SelectionViewHolder(
        val binding: ViewHolderMyBetsSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selection: BetSelection) = with(binding) {
            // The third argument is true only for the final row: with three selections, the row at
            // position 2 gets true. The last argument is true only when the bet has a single
            // selection.
            root.setupView(
                selection,
                imageLoader,
                selectionList.lastIndex == layoutPosition,
                betStatus,
                selectionList.size == 1
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectionViewHolder(
        ViewHolderMyBetsSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = selectionList.size

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        holder.bind(selectionList[position])
    }
}
