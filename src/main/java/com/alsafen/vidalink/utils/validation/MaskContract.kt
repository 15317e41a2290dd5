/*
 * Splits input masking into a presenter that rebuilds text from edit events and a view that writes
 * it back and reports completed or erased values.
 */
package com.alsafen.vidalink.utils.validation

interface MaskContract {
    interface View {
        fun updateText(newText: String)
        fun afterTextChanged(newCurrentText: String)
        fun isEraseText(newCurrentText: String)
    }

    interface Presenter {
        fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
            secondMask: String? = null,
            changeMaskAt: Int? = null
        )

        fun afterTextChanged(newCurrentText: String)
    }
}
