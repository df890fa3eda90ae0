/*
 * Draws a rounded delete backdrop with a white icon behind a RecyclerView row while it is swiped
 * left or right, and leaves what a finished swipe does to subclasses, since onSwiped is not
 * implemented here. The optional canSwipe predicate is checked both in getMovementFlags, where it
 * blocks the swipe, and in onChildDraw, where it skips all drawing.
 */
package com.bririza.ooler_android.feature.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bririza.ooler_android.R

/**
 * Drag directions are 0, so rows can never be reordered; swipe directions are LEFT and RIGHT.
 */
abstract class SwipeDeleteCallback(
    context: Context,
    private val canSwipe: ((RecyclerView.ViewHolder) -> Boolean)? = null
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    private val cornerRadius = context.resources.getDimension(R.dimen.swipe_corner_radius)

    /**
     * Construction fails if the drawable cannot be loaded; its intrinsic size is cached below for
     * every frame.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete) ?: throw Exception("Could not load drawable")
    private val iconWidth = icon.intrinsicWidth
    private val iconHeight = icon.intrinsicHeight
    /**
     * One GradientDrawable is reused across frames; its color, radius and bounds are reset on each
     * onChildDraw call.
     */
    private val background = GradientDrawable()
    private val backgroundColor = ContextCompat.getColor(context, R.color.colorUnselectedItem)
    private val iconMargin = context.resources.getDimension(R.dimen.swipe_icon_margin).toInt()

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 turns off both swipe and drag for this holder.
        if (canSwipe != null && !canSwipe(viewHolder)) return 0
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    /**
     * Open so subclasses can change the backdrop rounding.
     */
    open fun getCornerRadius() = cornerRadius

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // This early return also skips super.onChildDraw, so a rejected row is not moved at all.
        if (recyclerView.isComputingLayout || canSwipe != null && !canSwipe(viewHolder)) return

        // One fifth of the row width; a row 1000 px wide gives 200.
        val totalGoodSwipe = itemView.width / 5

        // With totalGoodSwipe 200, iconWidth 48 and iconMargin 16, integer math gives (200 - 48 +
        // 8) / 2 = 80 px from the row edge.
        val leftOffset = (totalGoodSwipe - iconWidth + iconMargin / 2) / 2

        val iconY = itemView.top + (itemHeight - iconHeight) / 2

        // The icon sits near the edge the row moves away from: near the left edge for a right
        // swipe (dX > 0), otherwise near the right edge.
        val iconXRight = if (dX > 0) itemView.left + leftOffset + iconWidth else itemView.right - leftOffset

        val iconXLeft = iconXRight - iconWidth

        val iconRect = Rect(iconXLeft, iconY, iconXRight, iconY + iconHeight)
        background.setColor(ColorStateList.valueOf(backgroundColor))
        background.cornerRadius = getCornerRadius()
        // The backdrop spans the full dX from the edge, while the row itself is shifted by only dX
        // / 3.
        background.bounds = if (dX > 0)
            Rect(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
        else
            Rect(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)

        background.draw(c)

        icon.bounds = iconRect
        icon.setTint(Color.WHITE)
        icon.draw(c)

        // The item itself only follows a third of the swipe distance
        super.onChildDraw(c, recyclerView, viewHolder, dX / 3, dY, actionState, isCurrentlyActive)
    }
}
