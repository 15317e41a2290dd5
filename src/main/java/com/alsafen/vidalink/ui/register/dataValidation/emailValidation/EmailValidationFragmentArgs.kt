/*
 * Carries the single isForgotPassword navigation argument of the email validation screen. It
 * converts that argument to and from a Bundle or a SavedStateHandle, both under the key
 * "isForgotPassword". Both readers fall back to false when the key is missing, so a screen opened
 * without the argument runs the normal flow.
 */
package com.alsafen.vidalink.ui.register.dataValidation.emailValidation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailValidationFragmentArgs(
    val isForgotPassword: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read in fromBundle and the one written by the direction
        // classes.
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isForgotPassword", this.isForgotPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailValidationFragmentArgs {
            bundle.classLoader = EmailValidationFragmentArgs::class.java.classLoader
            val __isForgotPassword : Boolean
            // An absent key gives false, the same value as the constructor default.
            if (bundle.containsKey("isForgotPassword")) {
                __isForgotPassword = bundle.getBoolean("isForgotPassword")
            } else {
                __isForgotPassword = false
            }
            return EmailValidationFragmentArgs(__isForgotPassword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmailValidationFragmentArgs {
            val __isForgotPassword : Boolean?
            if (savedStateHandle.contains("isForgotPassword")) {
                // A key that is present but holds null is rejected rather than defaulted, because
                // the data class field is a non-null Boolean.
                __isForgotPassword = savedStateHandle["isForgotPassword"]
                if (__isForgotPassword == null) {
                    throw IllegalArgumentException("Argument \"isForgotPassword\" of type boolean does not support null values")
                }
            } else {
                __isForgotPassword = false
            }
            return EmailValidationFragmentArgs(__isForgotPassword)
        }
    }
}
