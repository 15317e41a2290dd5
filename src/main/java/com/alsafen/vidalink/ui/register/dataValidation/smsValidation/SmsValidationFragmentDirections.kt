/*
 * Builds the NavDirections for the two actions that leave the SMS validation screen, one to email
 * validation and one to password registration. Each action carries isForgotPassword in its
 * argument Bundle. The constructor and both action classes are private, so callers get instances
 * only through the companion functions, which are typed as plain NavDirections.
 */
package com.alsafen.vidalink.ui.register.dataValidation.smsValidation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.alsafen.vidalink.R

class SmsValidationFragmentDirections private constructor() {
  private data class ActionSmsValidationFragmentToEmailValidationFragment(
    val isForgotPassword: Boolean = false
  ) : NavDirections {
    /**
     * Ties this action to its navigation graph id.
     */
    override val actionId: Int = R.id.action_smsValidationFragment_to_emailValidationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  private data class ActionSmsValidationFragmentToPasswordRegisterFragment(
    val isForgotPassword: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_smsValidationFragment_to_passwordRegisterFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  companion object {
    /**
     * Leaving out the argument sends false.
     */
    fun actionSmsValidationFragmentToEmailValidationFragment(isForgotPassword: Boolean = false):
        NavDirections = ActionSmsValidationFragmentToEmailValidationFragment(isForgotPassword)

    fun actionSmsValidationFragmentToPasswordRegisterFragment(isForgotPassword: Boolean = false):
        NavDirections = ActionSmsValidationFragmentToPasswordRegisterFragment(isForgotPassword)
  }
}
