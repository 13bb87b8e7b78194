/*
 * Checks each inserted run of text in an InputFilter and rejects the run as a whole when
 * containsEmoji finds any matching character in it.
 */
package com.app.yeye.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that drops typed or pasted text containing emoji. The filter is added after any set in
 * XML, such as maxLength.
 */
class ContainsEmojiEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * init runs after the super constructor has read the XML attributes, so filters already holds
     * the filters from XML.
     */
    init {
        val filter = InputFilter { source, start, end, _, _, _ ->
            // Returning "" drops the whole inserted run, null keeps it.
            if (containsEmoji(source, start, end)) "" else null
        }
        // Array plus returns a new array, and assigning it to filters is what installs the filter.
        filters = filters + filter
    }

    private fun containsEmoji(source: CharSequence, start: Int, end: Int): Boolean {
        // Only the inserted range of source is checked, not the text already in the field.
        for (i in start until end) {
            val c = source[i]
            // Emoji outside the BMP come as surrogate pairs; most in the BMP are "other symbols".
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL.toInt()) {
                return true
            }
        }
        return false
    }
}
