/*
 * Builds the navigation action from the password register screen to the success screen: the
 * companion factory wraps keepConnected in a private NavDirections that reports the action's
 * resource id.
 */
package com.alsafen.vidalink.ui.passwordRegister

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R

class PasswordRegisterFragmentDirections private constructor() {
  private data class ActionPasswordRegisterFragmentToSuccessScreenFragment(
    val keepConnected: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_passwordRegisterFragment_to_successScreenFragment

    /**
     * A fresh Bundle is built on every access, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("keepConnected", this.keepConnected)
        return result
      }
  }

  companion object {
    fun actionPasswordRegisterFragmentToSuccessScreenFragment(keepConnected: Boolean = false):
        NavDirections = ActionPasswordRegisterFragmentToSuccessScreenFragment(keepConnected)
  }
}
