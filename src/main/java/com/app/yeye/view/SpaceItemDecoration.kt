/*
 * Gives every RecyclerView item a gap of space pixels on its right and bottom only; changing space
 * takes effect on the next layout pass.
 */
package com.app.yeye.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds space px below and to the right of every item.
 */
class SpaceItemDecoration(var space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = space
        outRect.bottom = space
    }
}
