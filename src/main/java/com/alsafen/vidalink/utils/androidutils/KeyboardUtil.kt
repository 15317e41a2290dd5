package com.alsafen.vidalink.utils.androidutils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    /**
     * Hides the soft keyboard from the focused view, or from the window's decor view when nothing
     * has focus.
     */
    fun hideKeyboard(activity: Activity) {
        val view: View = activity.currentFocus ?: activity.window.decorView
        inputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Opens the soft keyboard for the focused view, so callers request focus first.
     */
    fun showKeyboard(activity: Activity) {
        val view: View = activity.currentFocus ?: activity.window.decorView
        inputMethodManager(activity)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun inputMethodManager(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
