/*
 * Builds the navigation requests that leave the intro screen. The login action carries no
 * arguments. The register action packs a RegisterOption and a forgot-password flag into a Bundle,
 * which is built each time arguments is read.
 */
package com.alsafen.vidalink.ui.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R
import com.alsafen.vidalink.ui.register.RegisterOption
import java.io.Serializable

class IntroFragmentDirections private constructor() {
  companion object {
    fun actionIntroFragmentToNewLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_newLoginFragment)

    /**
     * isForgotPassword defaults to false, so callers that pass only an option, like the fragment
     * here, always send false.
     */
    fun actionIntroFragmentToRegisterFragment(registerOption: RegisterOption,
        isForgotPassword: Boolean = false): NavDirections =
        ActionIntroFragmentToRegisterFragment(registerOption, isForgotPassword)
  }

  private data class ActionIntroFragmentToRegisterFragment(
    val registerOption: RegisterOption,
    val isForgotPassword: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_introFragment_to_registerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle method at runtime: Parcelable types are checked first, then
        // Serializable. An enum would take the Serializable branch, since Java enums implement
        // Serializable. Any other type throws when arguments is read, not when the object is
        // built.
        if (Parcelable::class.java.isAssignableFrom(RegisterOption::class.java)) {
          result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOption::class.java)) {
          result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so the target always receives the key, even when it is
        // false.
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }
}
