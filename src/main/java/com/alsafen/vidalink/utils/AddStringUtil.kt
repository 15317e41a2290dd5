/*
 * Inserts one character at an index using a StringBuilder; an index outside 0..length throws.
 */
package com.alsafen.vidalink.utils

class AddStringUtil {

    companion object {

        fun addChar(str: String, ch: Char, position: Int): String {
            val sb = StringBuilder(str)
            sb.insert(position, ch)
            return sb.toString()
        }

    }
}
