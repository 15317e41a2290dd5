/*
 * Builds the navigation actions that leave the email validation screen: one to the SMS validation
 * screen and one to the password register screen. Each public factory wraps the flag in a private
 * NavDirections. That object pairs a fixed action id with a Bundle keyed like the argument class,
 * so the target screen can read it back with fromBundle.
 */
package com.alsafen.vidalink.ui.register.dataValidation.emailValidation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R

/**
 * The class only groups the factories; the private constructor blocks instances.
 */
class EmailValidationFragmentDirections private constructor() {
    private data class ActionEmailValidationFragmentToSmsValidationFragment(
        val isForgotPassword: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_emailValidationFragment_to_smsValidationFragment

        /**
         * Since this is a getter, each access builds a new Bundle from the current flag.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isForgotPassword", this.isForgotPassword)
                return result
            }
    }

    private data class ActionEmailValidationFragmentToPasswordRegisterFragment(
        val isForgotPassword: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_emailValidationFragment_to_passwordRegisterFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isForgotPassword", this.isForgotPassword)
                return result
            }
    }

    companion object {
        /**
         * Called without an argument, this gives isForgotPassword false, the same as the argument
         * class default.
         */
        fun actionEmailValidationFragmentToSmsValidationFragment(isForgotPassword: Boolean = false): NavDirections =
                ActionEmailValidationFragmentToSmsValidationFragment(isForgotPassword)

        /**
         * This factory is the same as the one above except for the destination action id.
         */
        fun actionEmailValidationFragmentToPasswordRegisterFragment(isForgotPassword: Boolean =
                false): NavDirections =
                ActionEmailValidationFragmentToPasswordRegisterFragment(isForgotPassword)
    }
}
