/*
 * Sets per-item offsets from the adapter position, splitting each inner gap between the two cells
 * on either side of it.
 */
package com.app.yeye.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of spacing px between the cells of a grid with spanCount columns (none at the outer
 * edges).
 */
class GirdSpaceItemDecoration(var spacing: Int, var spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // An item without a position (NO_POSITION, -1), such as one being removed, gets no
        // offsets.
        if (position < 0) return
        // Assumes every item takes exactly one span. spanCount must be positive, or % throws.
        val column = position % spanCount
        // Each column gives up the same total width, so the cells stay the same size.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Rows after the first get spacing above them, and the first row gets no top gap.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
