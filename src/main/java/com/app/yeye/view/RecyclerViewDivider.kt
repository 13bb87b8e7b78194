/*
 * getItemOffsets reserves space after every item but the last, and onDraw paints a filled
 * rectangle into that space. The paint's colour is resolved once, at construction. Both methods
 * use the same rule, positions 0 to itemCount minus 2, so offsets and drawing always cover the
 * same items.
 */
package com.app.yeye.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 分割线. orientation HORIZONTAL (0) draws horizontal lines between the rows of a vertical list;
 * VERTICAL draws vertical lines between the columns of a horizontal list. dividerHeight,
 * marginLeft and marginRight are px; dividerColorRes is a colour resource id. No line follows the
 * last item.
 */
class RecyclerViewDivider(
    context: Context,
    var orientation: Int,
    var dividerHeight: Int,
    dividerColorRes: Int,
    var marginLeft: Int,
    var marginRight: Int
) : RecyclerView.ItemDecoration() {

    /**
     * dividerColorRes is read only here, so a different colour needs a new decoration.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, dividerColorRes)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // count - 1 excludes the last item. With 1 item nothing gets a divider, and with 0 items
        // count - 1 is -1, so every position returns early.
        if (position < 0 || position >= count - 1) return
        // Any orientation other than HORIZONTAL takes the vertical branch.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.bottom = dividerHeight
        } else {
            outRect.right = dividerHeight
        }
    }

    /**
     * onDraw paints beneath the children, filling the space that getItemOffsets reserved.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= count - 1) continue
            // The cast relies on RecyclerView giving its children RecyclerView.LayoutParams.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts just below the child's bottom margin and is inset by the padding
                // plus marginLeft and marginRight. With width 1080, no padding and margins of 30,
                // the line runs from 30 to 1050.
                val top = child.bottom + params.bottomMargin
                c.drawRect(
                    (parent.paddingLeft + marginLeft).toFloat(),
                    top.toFloat(),
                    (parent.width - parent.paddingRight - marginRight).toFloat(),
                    (top + dividerHeight).toFloat(),
                    paint
                )
            } else {
                // Vertical lines run the full padded height and ignore marginLeft and marginRight.
                val left = child.right + params.rightMargin
                c.drawRect(
                    left.toFloat(),
                    parent.paddingTop.toFloat(),
                    (left + dividerHeight).toFloat(),
                    (parent.height - parent.paddingBottom).toFloat(),
                    paint
                )
            }
        }
    }
}
