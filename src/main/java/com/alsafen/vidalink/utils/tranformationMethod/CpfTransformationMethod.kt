/*
 * Masks a text field's display by handing the view a wrapper that reads through to the real text
 * but replaces middle characters with dots, so the stored value stays intact.
 */
package com.alsafen.vidalink.utils.tranformationMethod

import android.text.method.PasswordTransformationMethod
import android.view.View

class CpfTransformationMethod: PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        // A null source throws here.
        return DotsCharSequence(source!!)
    }

    // Shows the first two and the last two characters, masks the rest
    private class DotsCharSequence(
        private val source: CharSequence
    ) : CharSequence by source {
        override fun get(index: Int): Char {
            return try {
                // For 11 characters, indexes 2 to 8 become dots and 0, 1, 9 and 10 stay visible.
                if (index > 1 && index < source.length - 2) {
                    '•'
                } else if (index < source.length) {
                    source[index]
                } else {
                    ' '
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
