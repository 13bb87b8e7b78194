/*
 * Gives dialogs three empty setup hooks and two keyboard helpers: one focuses an EditText and
 * shows the keyboard for it, the other hides the keyboard for each view in a list. Both helpers
 * take InputMethodManager from the Context passed in, not from the dialog.
 */
package com.app.yeye.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Base of the app's dialogs. Subclasses call initView, initData and initListener from their own
 * onCreate, so this class never calls them.
 * A plain Dialog: subclasses use findViewById<T>(id) without null checks, which AppCompatDialog's
 * @Nullable override would reject.
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    open fun initView() {

    }

    open fun initData() {

    }

    open fun initListener() {

    }

    fun showKeyboard(context: Context, editText: EditText) {
        editText.requestFocus()
        // Posted, because right after setContentView the window may not have focus yet.
        editText.post {
            val mInputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may not show
            // it.
            mInputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideSoftKeyboard(context: Context, viewList: List<View>?) {
        if(viewList == null) return
        val mInputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        for (everyView in viewList) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; an empty
            // list hides nothing.
            mInputMethodManager.hideSoftInputFromWindow(
                everyView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
