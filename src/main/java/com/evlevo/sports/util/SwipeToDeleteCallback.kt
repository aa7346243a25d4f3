/*
 * Draws and handles a left swipe-to-delete gesture for RecyclerView rows, as an ItemTouchHelper
 * callback. Swiping can be blocked for every row through the optional SwipeToggleInterface, or for
 * single rows by their view holder type. A finished swipe first calls trackSwipe and then hands
 * the row's adapter position to onItemSwiped. While the row is dragged left, onChildDraw paints a
 * colored strip that grows with the drag and reveals an icon and a text label once the drag passes
 * a threshold.
 */
package com.evlevo.sports.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.evlevo.sports.R
import com.evlevo.sports.adapter.FreebetsBannerAdapter
import com.evlevo.sports.adapter.viewholder.GeneralErrorViewHolder
import com.evlevo.sports.adapter.viewholder.RoundRobinWagerViewHolder
import com.evlevo.sports.util.freebets.SwipeToggleInterface

/**
 * Drag directions are NO_SWIPE (0) and LEFT is the only swipe direction; swipeBackground is a
 * color int given to ColorDrawable.
 */
class SwipeToDeleteCallback(
    private val resources: Resources,
    private val swipeIcon: Drawable,
    private val swipeBackground: Int,
    private val swipeToggleInterface: SwipeToggleInterface? = null,
    private val trackSwipe: () -> Unit = {},
    private val onItemSwiped: (position: Int) -> Unit = {},
) : ItemTouchHelper.SimpleCallback(
    NO_SWIPE,
    ItemTouchHelper.LEFT
) {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A null toggle counts as unlocked, because only an explicit true locks swiping.
        val isSwipeDeleteLocked = swipeToggleInterface?.isLocked() == true
        // Returning 0 disables both drag and swipe for every row while locked.
        return if (isSwipeDeleteLocked) NO_SWIPE else super.getMovementFlags(
            recyclerView,
            viewHolder
        )
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // These three holder types never swipe; all others get LEFT from SimpleCallback.
        return when (viewHolder) {
            is GeneralErrorViewHolder, is RoundRobinWagerViewHolder, is FreebetsBannerAdapter.FreebetsBannerViewHolder -> {
                NO_SWIPE
            }
            else -> {
                super.getSwipeDirs(recyclerView, viewHolder)
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // No row can be reordered, matching the zero drag directions.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // Tracking runs before the removal callback, with the position read before either call.
        trackSwipe()
        onItemSwiped(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // The parent applies the dX translation to the row before the strip is painted.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView

        val background = ColorDrawable(swipeBackground)

        val icon = swipeIcon.toBitmap()

        // Only a leftward drag (negative dX) paints anything, so dX of 0 or more draws nothing
        // extra.
        when {
            (dX) < 0 -> {
                // The strip runs from the row's right edge back by |dX|, for example right 1080
                // and dX -200 give left 880.
                background.setBounds(
                    /* left = */ itemView.right + dX.toInt() - 0,
                    /* top = */ itemView.top,
                    /* right = */ itemView.right,
                    /* bottom = */ itemView.bottom
                )
                background.draw(c)

                // Draw icon
                val iconSize = icon.height + resources.getDimensionPixelSize(R.dimen.unit2)
                // The margin centers icon.height plus unit2, while the drawn icon is only
                // icon.height tall.
                val iconMargin = (itemView.height - iconSize) / 2
                val cutOffPoint = resources.getDimensionPixelSize(R.dimen.unit4)
                // The icon and text appear only once the drag passes unit4.
                if (dX < -cutOffPoint) {
                    val iconTop = itemView.top + iconMargin
                    val iconBottom = iconTop + icon.height
                    // The icon's right edge stays fixed, and its left edge is the later of the
                    // full-icon position and the swipe edge. For example, right 1000, cutoff 32,
                    // width 48 and dX -50 give a left edge of max(920, 950) = 950.
                    val iconLeft = maxOf(itemView.right - cutOffPoint - icon.width, itemView.right + dX.toInt())
                    val iconRight = itemView.right - cutOffPoint
                    val iconDest = Rect(iconLeft, iconTop, iconRight, iconBottom)

                    // The source crop matches the destination width so the icon is revealed
                    // without scaling: 48 + (-50 + 32) = 30, so columns 30 to 48 (18 px) are
                    // drawn. From dX -80 on, the whole icon is shown.
                    val iconLeft2 = maxOf(icon.width + (dX.toInt() + cutOffPoint), 0)
                    val iconSrcDest = Rect(iconLeft2, 0, icon.width, icon.height)

                    c.drawBitmap(icon, iconSrcDest, iconDest, null)
                    val paint = Paint().apply {
                        color = Color.WHITE
                        textSize = resources.getDimensionPixelSize(R.dimen.swipe_delete_text_size).toFloat()
                    }
                    // The text starts unit4 left of the icon's right edge and sits unit2_5 below
                    // the icon's bottom.
                    c.drawText(
                        resources.getString(R.string.delete),
                        iconRight.toFloat() - resources.getDimensionPixelSize(R.dimen.unit4),
                        iconBottom.toFloat() + resources.getDimensionPixelSize(R.dimen.unit2_5),
                        paint
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the drag flags and as the no-swipe flags.
         */
        private const val NO_SWIPE = 0
    }
}
