/*
 * Rebuilds typed text against a mask in which '#' takes the next input character and other
 * characters are copied as written. The isUpdating flag skips the edit event caused by its own
 * rewrite, and afterTextChanged reports a filled mask or an erase.
 */
package com.alsafen.vidalink.utils.validation

class MaskPresenter(var mView: MaskContract.View, var mask: String) :
    MaskContract.Presenter {
    var isUpdating = false
    var oldString = ""
    var isErase = false
    var usingMask = mask

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
        secondMask: String?,
        changeMaskAt: Int?
    ) {
        val str = replaceChars(s.toString())
        usingMask = mask
        var newString = ""

        // An event with no inserted characters, such as a deletion, only records the text and is
        // not reformatted.
        if (count == 0) {
            isUpdating = true
        }

        isErase = false

        // Builds the masked text: literal mask chars are copied, '#' takes the next input char
        val valueRead: (String) -> Unit = { text ->
            var i = 0
            for (m in text.toCharArray()) {

                // Literals are copied only while the input is not shorter than before; with mask
                // "###.###", previous "123" and input "1234" this gives "123.4".
                if (m != '#' && str.length >= oldString.length) {
                    newString += m
                    continue
                }
                try {
                    newString += str[i]
                    i++

                } catch (e: Exception) {
                    break
                }
            }
        }

        if (isUpdating) {
            if (oldString.count() > str.count()) {
                isErase = true
            }
            oldString = str
            isUpdating = false
            return
        }

        secondMask?.let {
            if (changeMaskAt != null) {
                if (str.length == changeMaskAt) {
                    usingMask = it
                }
            }
        }
        valueRead.invoke(usingMask)

        // Set before updateText so the event raised by that rewrite is swallowed by the isUpdating
        // branch above.
        isUpdating = true
        mView.updateText(newString)
    }

    private fun replaceChars(fullText: String): String {
        return fullText.replace("", "").replace("-", "").replace("(", "").replace(")", "")
            .replace("/", "").replace(" ", "").replace("*", "").replace(".", "")
    }

    override fun afterTextChanged(newCurrentText: String) {
        for (m in usingMask.toCharArray()) {
            if (m != '#' && !newCurrentText.contains(m)) {
                return
            }
        }

        // With mask "##/##/####", only a 10-character text containing '/' counts as complete.
        if (newCurrentText.length != usingMask.length) {
            if (isErase) {
                mView.isEraseText(newCurrentText)
            }
            return
        }
        mView.afterTextChanged(newCurrentText)
    }
}
