/*
 * Shows or hides the on-screen keyboard for a view through the InputMethodManager system service.
 */
package com.weldadex.frog.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftInputUtils {
    fun showSoftInputKeyboard(context: Context, view: View) {
        // showSoftInput acts on the view the input method is serving, so the view takes focus
        // first.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInputKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
