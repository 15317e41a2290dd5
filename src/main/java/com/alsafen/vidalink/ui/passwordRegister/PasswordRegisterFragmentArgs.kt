/*
 * Carries one boolean navigation argument, isForgotPassword, for the password register screen, and
 * converts it to and from a Bundle or a SavedStateHandle under the same key. Both readers fall
 * back to false when the key is absent, which matches the constructor default, so a value written
 * by toBundle or toSavedStateHandle reads back unchanged.
 */
package com.alsafen.vidalink.ui.passwordRegister

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PasswordRegisterFragmentArgs(
    val isForgotPassword: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isForgotPassword"] = this.isForgotPassword
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordRegisterFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = PasswordRegisterFragmentArgs::class.java.classLoader
            val __isForgotPassword : Boolean
            if (bundle.containsKey("isForgotPassword")) {
                __isForgotPassword = bundle.getBoolean("isForgotPassword")
            } else {
                __isForgotPassword = false
            }
            return PasswordRegisterFragmentArgs(__isForgotPassword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PasswordRegisterFragmentArgs {
            val __isForgotPassword : Boolean?
            if (savedStateHandle.contains("isForgotPassword")) {
                __isForgotPassword = savedStateHandle["isForgotPassword"]
                // A key that is present but holds null is rejected with an exception, unlike a
                // missing key, which yields false.
                if (__isForgotPassword == null) {
                    throw IllegalArgumentException("""Argument "isForgotPassword" of type boolean does not support null values""")
                }
            } else {
                __isForgotPassword = false
            }
            return PasswordRegisterFragmentArgs(__isForgotPassword)
        }
    }
}
