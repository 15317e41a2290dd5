package com.alsafen.vidalink.utils.androidutils

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Runs the action on a click, ignoring further clicks until interval ms have passed, so a double
 * tap does not run it twice.
 */
fun View.setOnSingleClickListener(interval: Long, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action()
        }
    }
}

/** Shows the text underlined. */
fun TextView.setUnderline(text: String?) {
    val underlined = SpannableString(text.orEmpty())
    underlined.setSpan(UnderlineSpan(), 0, underlined.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = underlined
}

/**
 * Turns each given phrase of the current text into a link running its listener. Phrases not in
 * the text are skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) =
    applyLinks(null, links)

/** As makeLinks, with the linked phrases drawn in the given font. */
fun TextView.makeLinks(context: Context, @FontRes font: Int, vararg links: Pair<String, View.OnClickListener>) =
    applyLinks(ResourcesCompat.getFont(context, font), links)

private fun TextView.applyLinks(typeface: Typeface?, links: Array<out Pair<String, View.OnClickListener>>) {
    val spannable = SpannableString(text)
    links.forEach { (phrase, listener) ->
        val start = spannable.indexOf(phrase)
        if (start < 0) return@forEach
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                typeface?.let { ds.typeface = it }
            }
        }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/** Calls the action with the whole text after every change. */
fun EditText.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action(s.toString())
        }
    })
}

/**
 * Blocks copy, cut and paste on the field: no selection or insertion menu opens and a long press
 * does nothing.
 */
fun disableCopyPaste(editText: EditText) {
    val noMenu = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    editText.customSelectionActionModeCallback = noMenu
    editText.customInsertionActionModeCallback = noMenu
    editText.isLongClickable = false
    editText.setTextIsSelectable(false)
}
