/*
 * Measures itself to the system status bar height, read from the platform dimen resource, and
 * takes whatever width the parent offers.
 */
package com.app.yeye.tools.status

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Spacer as tall as the status bar, so immersive screens lay out below it.
 */
class StatusBarHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is ignored, so even match_parent or a fixed height in XML yields the
        // status bar height.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getStatusBarHeight()
        )
    }

    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is not found, and the view then has zero
        // height.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
