/*
 * Attaches a mask to an EditText: its TextWatcher forwards edits to a MaskPresenter, which writes
 * the rebuilt text back through updateText, and completion or erase notices go to the optional
 * listener together with the field.
 */
package com.alsafen.vidalink.utils.validation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.alsafen.vidalink.utils.androidutils.Mask

class NewMask(
    mask: String,
    private val et: EditText,
    private val listener: Mask.Listener? = null,
    val secondMask: String? = null,
    val changeMaskAt: Int? = null
) : MaskContract.View {

    private var mPresenter: MaskContract.Presenter

    init {
        mPresenter = MaskPresenter(this, mask)
    }

    /**
     * Each access returns a new watcher with its own counter.
     */
    val watcher: TextWatcher get() {
        return object : TextWatcher {
            var mToggle = 0
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                mToggle = 0
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mPresenter.onTextChanged(s, start, before, count, secondMask, changeMaskAt)
            }

            override fun afterTextChanged(editable: Editable) {
                // The rewrite's setText runs a nested before/on/after cycle that resets and then
                // bumps mToggle, so the presenter checks the rebuilt text once and the outer
                // afterTextChanged is skipped.
                if (mToggle == 0) {
                    mPresenter.afterTextChanged(editable.toString())
                }
                mToggle++
            }
        }
    }

    override fun updateText(newText: String) {
        et.setText(newText)
        // Puts the caret after the rebuilt text.
        et.setSelection(newText.length)
    }

    override fun afterTextChanged(newCurrentText: String) {
        listener?.afterTextChanged(newCurrentText, et)
    }

    override fun isEraseText(newCurrentText: String) {
        listener?.isEraseText(newCurrentText, et)
    }
}
