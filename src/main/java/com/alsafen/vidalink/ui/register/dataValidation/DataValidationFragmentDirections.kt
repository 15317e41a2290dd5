/*
 * Builds the NavDirections for the two exits of the data validation screen, one to email
 * validation and one to SMS validation. Each action pairs its navigation action id with a Bundle
 * carrying isForgotPassword under the same key that DataValidationFragmentArgs reads. The action
 * classes are private, so callers obtain them only through the companion factory functions.
 */
package com.alsafen.vidalink.ui.register.dataValidation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R

class DataValidationFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag are equal.
     */
    private data class ActionDataValidationFragmentToEmailValidationFragment(
        val isForgotPassword: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_dataValidationFragment_to_emailValidationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isForgotPassword", this.isForgotPassword)
                return result
            }
    }

    private data class ActionDataValidationFragmentToSmsValidationFragment(
        val isForgotPassword: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_dataValidationFragment_to_smsValidationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isForgotPassword", this.isForgotPassword)
                return result
            }
    }

    companion object {
        /**
         * The flag defaults to false when the caller omits it. DataValidationFragment always
         * passes its own received value.
         */
        fun actionDataValidationFragmentToEmailValidationFragment(isForgotPassword: Boolean =
                false): NavDirections = ActionDataValidationFragmentToEmailValidationFragment(isForgotPassword)

        fun actionDataValidationFragmentToSmsValidationFragment(isForgotPassword: Boolean =
                false): NavDirections = ActionDataValidationFragmentToSmsValidationFragment(isForgotPassword)
    }
}
