/*
 * Holds the single isForgotPassword argument of the data validation screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "isForgotPassword". A missing
 * key falls back to false on both read paths.
 */
package com.alsafen.vidalink.ui.register.dataValidation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DataValidationFragmentArgs(
        val isForgotPassword: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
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
        fun fromBundle(bundle: Bundle): DataValidationFragmentArgs {
            bundle.setClassLoader(DataValidationFragmentArgs::class.java.classLoader)
            val __isForgotPassword : Boolean
            if (bundle.containsKey("isForgotPassword")) {
                __isForgotPassword = bundle.getBoolean("isForgotPassword")
            } else {
                __isForgotPassword = false
            }
            return DataValidationFragmentArgs(__isForgotPassword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DataValidationFragmentArgs {
            val __isForgotPassword : Boolean?
            if (savedStateHandle.contains("isForgotPassword")) {
                // Unlike fromBundle, a key that is present but holds null is rejected with
                // IllegalArgumentException instead of falling back to false.
                __isForgotPassword = savedStateHandle["isForgotPassword"]
                if (__isForgotPassword == null) {
                    throw IllegalArgumentException("Argument \"isForgotPassword\" of type boolean does not support null values")
                }
            } else {
                __isForgotPassword = false
            }
            return DataValidationFragmentArgs(__isForgotPassword)
        }
    }
}
