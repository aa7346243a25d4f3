package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.enums.FixtureStatus

/**
 * A list adapter that stands one row in for the list while it loads (view type 2) and when it
 * holds nothing (view type 0); the items themselves use view type 1. Subclasses create their
 * holders from [ViewHolder] and bind each kind of row in it.
 */
abstract class ListAdapterEmptyItem<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(diffCallback) {

    private var status: FixtureStatus = FixtureStatus.SUCCESS

    /**
     * Loading shows the loading row in place of the list; any other status shows the items, or
     * the empty row when there are none.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitFixtureStatus(fixtureStatus: FixtureStatus) {
        if (status != fixtureStatus) {
            status = fixtureStatus
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int =
        if (status == FixtureStatus.LOADING || currentList.isEmpty()) 1 else currentList.size

    /** The empty row comes and goes with the list's emptiness, which the list's diff does not report. */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
        if (previousList.isEmpty() != currentList.isEmpty()) notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when {
        status == FixtureStatus.LOADING -> VIEW_TYPE_LOADING
        currentList.isEmpty() -> VIEW_TYPE_EMPTY
        else -> VIEW_TYPE_ITEM
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val viewHolder = holder as ListAdapterEmptyItem<T, VH>.ViewHolder
        when (getItemViewType(position)) {
            VIEW_TYPE_EMPTY -> viewHolder.bindEmpty()
            VIEW_TYPE_ITEM -> viewHolder.bindData(getItem(position))
            else -> viewHolder.bindLoading()
        }
    }

    open inner class ViewHolder(@LayoutRes layoutId: Int, parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

        open fun bindData(data: T) {}

        open fun bindEmpty() {}

        open fun bindLoading() {}
    }

    private companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_LOADING = 2
    }
}
