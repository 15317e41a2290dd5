/*
 * Builds the navigation directions out of the extra-validation screen. Each companion factory
 * wraps an action id and its arguments in a private data class implementing NavDirections, or in
 * ActionOnlyNavDirections when the action takes no arguments. The Navigation component reads
 * actionId and then calls the arguments getter, which builds a fresh Bundle on each call under the
 * keys "registerOption" and "isForgotPassword". Every factory that takes isForgotPassword defaults
 * it to false.
 */
package com.alsafen.vidalink.ui.extraValidation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R
import com.alsafen.vidalink.ui.register.RegisterOption
import java.io.Serializable

class ExtraValidationFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal option and flag compare equal and share a hash
   * code.
   */
  private data class ActionExtraValidationFragmentToRegisterFragment2(
    val registerOption: RegisterOption,
    val isForgotPassword: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_extraValidationFragment_to_registerFragment2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs at runtime on the declared RegisterOption class and tries Parcelable
        // before Serializable; if RegisterOption is a Kotlin enum it is Serializable through
        // java.lang.Enum and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(RegisterOption::class.java)) {
          result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOption::class.java)) {
          result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
          // Because this is thrown inside the getter, an unsupported type fails only when
          // arguments is read during navigation, not when the factory builds the directions.
          throw UnsupportedOperationException(RegisterOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  private data class ActionExtraValidationFragmentToEmailValidationFragment(
    val isForgotPassword: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_extraValidationFragment_to_emailValidationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  private data class ActionExtraValidationFragmentToSmsValidationFragment(
    val isForgotPassword: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_extraValidationFragment_to_smsValidationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  companion object {
    fun actionExtraValidationFragmentToRegisterFragment2(registerOption: RegisterOption,
        isForgotPassword: Boolean = false): NavDirections =
        ActionExtraValidationFragmentToRegisterFragment2(registerOption, isForgotPassword)

    fun actionExtraValidationFragmentToEmailValidationFragment(isForgotPassword: Boolean = false):
        NavDirections = ActionExtraValidationFragmentToEmailValidationFragment(isForgotPassword)

    fun actionExtraValidationFragmentToSmsValidationFragment(isForgotPassword: Boolean = false):
        NavDirections = ActionExtraValidationFragmentToSmsValidationFragment(isForgotPassword)

    /**
     * With no arguments, the generic ActionOnlyNavDirections carries just the action id and
     * supplies an empty Bundle.
     */
    fun actionExtraValidationFragmentToNewLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_extraValidationFragment_to_newLoginFragment)
  }
}
