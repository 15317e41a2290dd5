/*
 * Holds the register screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys registerOption and isForgotPassword. registerOption is required
 * and must be non-null, while isForgotPassword falls back to false when its key is absent. All
 * four conversions check at runtime that RegisterOption is Parcelable or Serializable and throw
 * UnsupportedOperationException otherwise. The keys and these checks must stay aligned across the
 * methods for a round trip to work.
 */
package com.alsafen.vidalink.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RegisterFragmentArgs(
    val registerOption: RegisterOption,
    val isForgotPassword: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable; a Kotlin enum implements Serializable and therefore takes the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(RegisterOption::class.java)) {
            result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOption::class.java)) {
            result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written even when false, so a round trip through fromBundle reads the stored value
        // rather than the default.
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegisterOption::class.java)) {
            result.set("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOption::class.java)) {
            result.set("registerOption", this.registerOption as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["isForgotPassword"] = this.isForgotPassword
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            // The class loader is set before any read so that Parcelable values of app classes can
            // be unmarshalled from the Bundle.
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            // A missing key fails here, before the type check. A key present with a null value
            // passes and is then rejected by the null check in the return below, and a missing
            // isForgotPassword yields false.
            if (!bundle.containsKey("registerOption")) {
                throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RegisterOption::class.java) && !Serializable::class.java.isAssignableFrom(
                    RegisterOption::class.java
                )
            ) {
                throw UnsupportedOperationException(RegisterOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else
                return RegisterFragmentArgs(
                    bundle["registerOption"] as RegisterOption?
                            ?: throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value."),
                    if (bundle.containsKey(
                            "isForgotPassword"
                        )
                    ) bundle.getBoolean("isForgotPassword") else false
                )
        }

        /**
         * Unlike fromBundle, a present but null isForgotPassword throws here, whereas
         * Bundle.getBoolean returns false for a null value.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterFragmentArgs {
            if (!savedStateHandle.contains("registerOption")) {
                throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RegisterOption::class.java) && !Serializable::class.java.isAssignableFrom(
                    RegisterOption::class.java
                )
            ) {
                throw UnsupportedOperationException(RegisterOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else
                return RegisterFragmentArgs(
                    savedStateHandle.get<RegisterOption>("registerOption")
                        ?: throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value"),
                    if (savedStateHandle.contains(
                            "isForgotPassword"
                        )
                    ) savedStateHandle.get<Boolean>("isForgotPassword") ?: throw IllegalArgumentException("Argument \"isForgotPassword\" of type boolean does not support null values") else false
                )
        }
    }
}
