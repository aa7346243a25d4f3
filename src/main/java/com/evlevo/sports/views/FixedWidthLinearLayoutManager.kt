package com.evlevo.sports.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedWidthLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    // Each item takes a fixed share of the list width so the next one peeks in
    override fun checkLayoutParams(params: RecyclerView.LayoutParams): Boolean {
        // Forces each item's width before layout: in a 1000px-wide list every item becomes 800px.
        params.width = (width * FREE_BET_ITEM_WIDTH_PERCENTAGE).toInt()
        // Always reports the params as valid, so RecyclerView keeps the width that was just set.
        return true
    }

    companion object {
        private const val FREE_BET_ITEM_WIDTH_PERCENTAGE = 0.8
    }
}
