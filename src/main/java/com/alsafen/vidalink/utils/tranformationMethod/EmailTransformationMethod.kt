/*
 * Masks an email field's display with a wrapper that reads from the real text, keeping the opening
 * characters and the '@' readable.
 */
package com.alsafen.vidalink.utils.tranformationMethod

import android.text.method.PasswordTransformationMethod
import android.view.View

class EmailTransformationMethod: PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return DotsCharSequence(source!!)
    }

    // Shows the first four characters and the '@', masks the rest
    inner class DotsCharSequence(
        private val source: CharSequence
    ) : CharSequence by source {
        override fun get(index: Int): Char {
            return try {
                if (index > 3 && source[index] != '@') {
                    '•'
                }else if(index > 3 && source[index] == '@'){
                    source[index]
                } else {
                    source[index]
                }
            } catch (e: IndexOutOfBoundsException) {
                if (!source.isBlank()) {
                    // Reached when source[index] throws: an index equal to the length yields the
                    // last character, a larger one a dot.
                    if(index > source.length){
                        '•'
                    }else {
                        source.last()
                    }
                }else {
                    ' '
                }
            }
        }
    }
}
