/*
 * Sets up a single line with endless marquee ellipsizing and reports itself as always focused,
 * which lets TextView start the scroll.
 */
package com.app.yeye.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯 - a single line that scrolls endlessly without needing focus.
 */
class MarqueeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the scroll without end.
        marqueeRepeatLimit = -1
    }

    /**
     * TextView runs the marquee only for a focused or selected view. Returning true starts it
     * without taking input focus.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
