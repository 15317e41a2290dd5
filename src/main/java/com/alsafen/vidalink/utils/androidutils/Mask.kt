package com.alsafen.vidalink.utils.androidutils

import android.text.TextWatcher
import android.widget.EditText
import com.alsafen.vidalink.utils.validation.NewMask

object Mask {

    private const val VISIBLE_EMAIL_CHARS = 4
    private const val HIDDEN_CHAR = '•'

    /**
     * Told when the field holds a complete value for its mask, and when a character is erased.
     */
    interface Listener {
        fun afterTextChanged(text: String, et: EditText)
        fun isEraseText(newCurrentText: String, et: EditText)
    }

    /**
     * A watcher that formats the field with the mask, '#' standing for each typed character, e.g.
     * "###.###.###-##" turns "12345678901" into "123.456.789-01".
     */
    fun mask(mask: String, et: EditText, listener: Listener?): TextWatcher =
        NewMask(mask, et, listener).watcher

    /**
     * Hides the name part of an e-mail address but its first four characters (only the first one
     * when the name is four characters or shorter), keeping the domain readable, e.g.
     * "maria.silva@mail.com" gives "mari•••••••@mail.com".
     */
    fun maskEmail(email: String): String {
        val at = email.indexOf('@')
        val name = if (at >= 0) email.substring(0, at) else email
        val domain = if (at >= 0) email.substring(at) else ""
        val visible = if (name.length > VISIBLE_EMAIL_CHARS) VISIBLE_EMAIL_CHARS else minOf(1, name.length)
        return name.take(visible) + HIDDEN_CHAR.toString().repeat(name.length - visible) + domain
    }
}
