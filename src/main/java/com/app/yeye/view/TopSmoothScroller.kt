/*
 * A LinearSmoothScroller whose scroll ends with the target item's start edge aligned to the list's
 * start edge, on both axes.
 */
package com.app.yeye.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroll that ends with the target item at the top (or start).
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
