/*
 * Holds the single isForgotPassword navigation argument of the SMS validation screen and converts
 * it to and from a Bundle or a SavedStateHandle. All four methods use the key "isForgotPassword",
 * so the key must stay identical in each of them. A missing key yields false on both read paths.
 * Only the SavedStateHandle path rejects a key that is present but holds null.
 */
package com.alsafen.vidalink.ui.register.dataValidation.smsValidation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * Defaults to false when no value is given.
 */
data class SmsValidationFragmentArgs(
    val isForgotPassword: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isForgotPassword", this.isForgotPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmsValidationFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(SmsValidationFragmentArgs::class.java.classLoader)
            val __isForgotPassword : Boolean
            // An explicit presence check: a bundle holding isForgotPassword=true gives args(true),
            // and an empty bundle gives args(false).
            if (bundle.containsKey("isForgotPassword")) {
                __isForgotPassword = bundle.getBoolean("isForgotPassword")
            } else {
                __isForgotPassword = false
            }
            return SmsValidationFragmentArgs(__isForgotPassword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SmsValidationFragmentArgs {
            // Nullable because reading from a SavedStateHandle can return null.
            val __isForgotPassword : Boolean?
            if (savedStateHandle.contains("isForgotPassword")) {
                __isForgotPassword = savedStateHandle["isForgotPassword"]
                // A key stored with a null value throws instead of falling back to false.
                if (__isForgotPassword == null) {
                    throw IllegalArgumentException("Argument \"isForgotPassword\" of type boolean does not support null values")
                }
            } else {
                __isForgotPassword = false
            }
            return SmsValidationFragmentArgs(__isForgotPassword)
        }
    }
}
