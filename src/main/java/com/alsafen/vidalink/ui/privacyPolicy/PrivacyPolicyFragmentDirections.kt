/*
 * Exposes the one navigation action out of the privacy-policy screen, which leads to the
 * data-validation destination. The outer class and the action type are private, so the companion
 * factory is the only way to get the NavDirections value.
 */
package com.alsafen.vidalink.ui.privacyPolicy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R

class PrivacyPolicyFragmentDirections private constructor() {
    private data class ActionPrivacyPolicyFragmentToDataValidationFragment(
        val isForgotPassword: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_privacyPolicyFragment_to_dataValidationFragment

        /**
         * Builds a new Bundle on each access, carrying isForgotPassword, which is false unless the
         * caller passes true.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isForgotPassword", this.isForgotPassword)
                return result
            }
    }

    companion object {
        fun actionPrivacyPolicyFragmentToDataValidationFragment(
            isForgotPassword: Boolean = false
        ): NavDirections =
                ActionPrivacyPolicyFragmentToDataValidationFragment(isForgotPassword)
    }
}
