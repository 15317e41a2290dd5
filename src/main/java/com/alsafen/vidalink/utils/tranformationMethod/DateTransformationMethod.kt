/*
 * Masks a date field's display through a wrapper whose characters are read from the real text, so
 * only the drawn value changes.
 */
package com.alsafen.vidalink.utils.tranformationMethod

import android.text.method.PasswordTransformationMethod
import android.view.View

class DateTransformationMethod: PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return DotsCharSequence(source!!)
    }

    // Keeps the date separators visible and masks every other character
    private class DotsCharSequence(
        private val source: CharSequence
    ) : CharSequence by source {
        override fun get(index: Int): Char {
            return try {
                // For "12/05/2020" the view draws "••/••/••••"; an index past the end lands in the
                // catch, which returns the last real character.
                if (source[index] == '/') {
                    '/'
                } else {
                    '•'
                }
            } catch (e: IndexOutOfBoundsException) {
                if (!source.isBlank()) {
                    source.last()
                } else {
                    ' '
                }
            }
        }
    }
}
