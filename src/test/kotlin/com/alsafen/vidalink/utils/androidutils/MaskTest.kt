/*
 * Attaches masks to real EditTexts under Robolectric and types one character at a time through the
 * Editable, so every keystroke passes through the text watcher. It records what the listener
 * reports: completed holds texts given to afterTextChanged, erased holds texts given to
 * isEraseText. JUnit builds a new instance per test, so both lists start empty each time. The last
 * test calls Mask.maskEmail alone, with no field.
 */
package com.alsafen.vidalink.utils.androidutils

import android.app.Application
import android.widget.EditText
import com.alsafen.vidalink.utils.validation.NewMask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaskTest {

    private val completed = mutableListOf<String>()
    private val erased = mutableListOf<String>()

    private val listener = object : Mask.Listener {
        override fun afterTextChanged(text: String, et: EditText) {
            completed.add(text)
        }

        override fun isEraseText(newCurrentText: String, et: EditText) {
            erased.add(newCurrentText)
        }
    }

    private fun field() = EditText(RuntimeEnvironment.getApplication())

    /**
     * One append per character, so the watcher runs after each digit as it would for a keyboard.
     */
    private fun EditText.type(digits: String) = digits.forEach { text.append(it.toString()) }

    @Test
    fun cpfIsFormattedAsTypedAndReportedOnceComplete() {
        val et = field()
        et.addTextChangedListener(Mask.mask("###.###.###-##", et, listener))

        et.type("5299822472")
        assertEquals("529.982.247-2", et.text.toString())
        // Ten of eleven digits are formatted so far, but nothing is reported yet.
        assertEquals(emptyList<String>(), completed)

        et.type("5")
        assertEquals("529.982.247-25", et.text.toString())
        // The eleventh digit fills the mask, and the full text is reported once.
        assertEquals(listOf("529.982.247-25"), completed)
    }

    @Test
    fun phoneSwitchesToTheMobileMaskAtElevenDigits() {
        val et = field()
        // Below 11 digits the first pattern applies; at 11 the second one, with its extra
        // single-digit group, takes over.
        et.addTextChangedListener(
            NewMask("(##) ####-####", et, listener, "(##) # ####-####", 11).watcher
        )

        et.type("1132654321")
        assertEquals("(11) 3265-4321", et.text.toString())

        val mobile = field()
        mobile.addTextChangedListener(
            NewMask("(##) ####-####", mobile, listener, "(##) # ####-####", 11).watcher
        )
        mobile.type("11912345678")
        assertEquals("(11) 9 1234-5678", mobile.text.toString())
    }

    @Test
    fun dateErasingIsReported() {
        val et = field()
        et.addTextChangedListener(Mask.mask("##/##/####", et, listener))
        et.type("25121990")
        assertEquals("25/12/1990", et.text.toString())
        assertEquals(listOf("25/12/1990"), completed)

        // Deleting the last character reports the shortened text to isEraseText.
        et.text.delete(et.length() - 1, et.length())
        assertEquals(listOf("25/12/199"), erased)
    }

    @Test
    fun emailKeepsTheFirstFourCharactersAndTheDomain() {
        // Keeps four characters of the name, replaces the other seven of maria.silva with dots,
        // and leaves the domain as is.
        assertEquals("mari•••••••@mail.com", Mask.maskEmail("maria.silva@mail.com"))
        // A three-character name keeps only its first character, so ana gives a followed by two
        // dots.
        assertEquals("a••@x.com.br", Mask.maskEmail("ana@x.com.br"))
    }
}
