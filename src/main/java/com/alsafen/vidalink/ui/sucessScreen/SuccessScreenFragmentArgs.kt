/*
 * Reads and writes the success screen's single keepConnected flag, as a Bundle or a
 * SavedStateHandle, and uses false when the key is missing.
 */
package com.alsafen.vidalink.ui.sucessScreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Safe Args of successScreenFragment: keepConnected, the choice PasswordRegisterFragment passes on.
 */
data class SuccessScreenFragmentArgs(
    val keepConnected: Boolean = false
) : NavArgs {
    /**
     * Writes under the same key the readers look up, so fromBundle(args.toBundle()) gives back an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("keepConnected", this.keepConnected)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["keepConnected"] = this.keepConnected
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessScreenFragmentArgs {
            bundle.classLoader = SuccessScreenFragmentArgs::class.java.classLoader
            val __keepConnected : Boolean
            // A missing key means the argument was not passed, so the declared default of false is
            // used.
            if (bundle.containsKey("keepConnected")) {
                __keepConnected = bundle.getBoolean("keepConnected")
            } else {
                __keepConnected = false
            }
            return SuccessScreenFragmentArgs(__keepConnected)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SuccessScreenFragmentArgs {
            val __keepConnected : Boolean?
            if (savedStateHandle.contains("keepConnected")) {
                __keepConnected = savedStateHandle["keepConnected"]
                // The handle may hold null under this key, but a Boolean argument can't take null,
                // so this throws instead of defaulting.
                if (__keepConnected == null) {
                    throw IllegalArgumentException("""Argument "keepConnected" of type boolean does not support null values""")
                }
            } else {
                __keepConnected = false
            }
            // Both branches leave a non-null value, so the smart cast lets it pass as a Boolean.
            return SuccessScreenFragmentArgs(__keepConnected)
        }
    }
}
