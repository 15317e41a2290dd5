/*
 * Carries the tips screen's two string navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "extraTypeScreen" and "extraValidationSteep". Both readers
 * apply the same rules: an absent key falls back to "0", while a key that is present with a null
 * value throws IllegalArgumentException.
 */
package com.alsafen.vidalink.ui.facialrecognition.tips

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class TipsFacialRecognitionFragmentArgs(
    val extraTypeScreen: String = "0",
    val extraValidationSteep: String = "0"
) : NavArgs {
    /**
     * Writes both values under the same keys fromBundle reads, so fromBundle(args.toBundle())
     * returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("extraTypeScreen", this.extraTypeScreen)
        result.putString("extraValidationSteep", this.extraValidationSteep)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle; the keys match those fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("extraTypeScreen", this.extraTypeScreen)
        result.set("extraValidationSteep", this.extraValidationSteep)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TipsFacialRecognitionFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels with this app's
            // loader.
            bundle.classLoader = TipsFacialRecognitionFragmentArgs::class.java.classLoader
            val __extraTypeScreen : String?
            if (bundle.containsKey("extraTypeScreen")) {
                __extraTypeScreen = bundle.getString("extraTypeScreen")
                if (__extraTypeScreen == null) {
                    throw IllegalArgumentException("Argument \"extraTypeScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                __extraTypeScreen = "0"
            }
            val __extraValidationSteep : String?
            if (bundle.containsKey("extraValidationSteep")) {
                __extraValidationSteep = bundle.getString("extraValidationSteep")
                if (__extraValidationSteep == null) {
                    throw IllegalArgumentException("Argument \"extraValidationSteep\" is marked as non-null but was passed a null value.")
                }
            } else {
                __extraValidationSteep = "0"
            }
            // Example: a bundle holding only extraValidationSteep = "selfie" gives extraTypeScreen
            // "0" and extraValidationSteep "selfie".
            return TipsFacialRecognitionFragmentArgs(__extraTypeScreen, __extraValidationSteep)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TipsFacialRecognitionFragmentArgs {
            val __extraTypeScreen : String?
            if (savedStateHandle.contains("extraTypeScreen")) {
                // Same absent-versus-null rule as fromBundle, checked with contains on the handle.
                __extraTypeScreen = savedStateHandle["extraTypeScreen"]
                if (__extraTypeScreen == null) {
                    throw IllegalArgumentException("Argument \"extraTypeScreen\" is marked as non-null but was passed a null value")
                }
            } else {
                __extraTypeScreen = "0"
            }
            val __extraValidationSteep : String?
            if (savedStateHandle.contains("extraValidationSteep")) {
                __extraValidationSteep = savedStateHandle["extraValidationSteep"]
                if (__extraValidationSteep == null) {
                    throw IllegalArgumentException("Argument \"extraValidationSteep\" is marked as non-null but was passed a null value")
                }
            } else {
                __extraValidationSteep = "0"
            }
            return TipsFacialRecognitionFragmentArgs(__extraTypeScreen, __extraValidationSteep)
        }
    }
}
