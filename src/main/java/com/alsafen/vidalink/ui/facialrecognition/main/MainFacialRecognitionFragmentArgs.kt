/*
 * Converts the single string argument extraSocialId, in both directions, between a typed value and
 * either a navigation Bundle or a SavedStateHandle, so a destination can read what its caller
 * passed.
 */
package com.alsafen.vidalink.ui.facialrecognition.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainFacialRecognitionFragmentArgs(
  val extraSocialId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("extraSocialId", this.extraSocialId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("extraSocialId", this.extraSocialId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainFacialRecognitionFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = MainFacialRecognitionFragmentArgs::class.java.classLoader
      val __extraSocialId : String
      // A missing key falls back to the default empty string, but a key that is present with a
      // null value is rejected with an exception rather than defaulted.
      if (bundle.containsKey("extraSocialId")) {
        __extraSocialId = bundle.getString("extraSocialId") ?:
            throw IllegalArgumentException("Argument \"extraSocialId\" is marked as non-null but was passed a null value.")
      } else {
        __extraSocialId = ""
      }
      return MainFacialRecognitionFragmentArgs(__extraSocialId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainFacialRecognitionFragmentArgs {
      // Follows the same rule as fromBundle: an absent key gives an empty string, and a present
      // null throws.
      val __extraSocialId : String?
      if (savedStateHandle.contains("extraSocialId")) {
        __extraSocialId = savedStateHandle["extraSocialId"]
        if (__extraSocialId == null) {
          throw IllegalArgumentException("Argument \"extraSocialId\" is marked as non-null but was passed a null value")
        }
      } else {
        __extraSocialId = ""
      }
      return MainFacialRecognitionFragmentArgs(__extraSocialId)
    }
  }
}
