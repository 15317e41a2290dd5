/*
 * Holds the two navigation arguments of the preview screen and converts them to and from a Bundle
 * or a SavedStateHandle. The readers fall back to the declared defaults for missing keys but
 * reject a key that is present with a null value. As a result, a round trip through toBundle and
 * fromBundle gives back an equal instance.
 */
package com.alsafen.vidalink.ui.facialrecognition.imagepreview

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImagePreviewFacialRecognitionFragmentArgs(
  val extraFilePath: String = "",
  val extraIsSelfiePreview: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("extraFilePath", this.extraFilePath)
    result.putBoolean("extraIsSelfiePreview", this.extraIsSelfiePreview)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("extraFilePath", this.extraFilePath)
    result.set("extraIsSelfiePreview", this.extraIsSelfiePreview)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImagePreviewFacialRecognitionFragmentArgs {
      // Sets the class loader before any read so that values in the bundle are unparcelled with
      // this app's classes.
      bundle.classLoader = ImagePreviewFacialRecognitionFragmentArgs::class.java.classLoader
      val __extraFilePath : String?
      if (bundle.containsKey("extraFilePath")) {
        __extraFilePath = bundle.getString("extraFilePath")
        if (__extraFilePath == null) {
          throw IllegalArgumentException("Argument \"extraFilePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        __extraFilePath = ""
      }
      val __extraIsSelfiePreview : Boolean
      if (bundle.containsKey("extraIsSelfiePreview")) {
        __extraIsSelfiePreview = bundle.getBoolean("extraIsSelfiePreview")
      } else {
        __extraIsSelfiePreview = false
      }
      return ImagePreviewFacialRecognitionFragmentArgs(__extraFilePath, __extraIsSelfiePreview)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ImagePreviewFacialRecognitionFragmentArgs {
      val __extraFilePath : String?
      if (savedStateHandle.contains("extraFilePath")) {
        __extraFilePath = savedStateHandle["extraFilePath"]
        if (__extraFilePath == null) {
          throw IllegalArgumentException("Argument \"extraFilePath\" is marked as non-null but was passed a null value")
        }
      } else {
        __extraFilePath = ""
      }
      // Nullable here because SavedStateHandle hands back boxed values, so a stored null is
      // possible and is rejected rather than read as false.
      val __extraIsSelfiePreview : Boolean?
      if (savedStateHandle.contains("extraIsSelfiePreview")) {
        __extraIsSelfiePreview = savedStateHandle["extraIsSelfiePreview"]
        if (__extraIsSelfiePreview == null) {
          throw IllegalArgumentException("Argument \"extraIsSelfiePreview\" of type boolean does not support null values")
        }
      } else {
        __extraIsSelfiePreview = false
      }
      return ImagePreviewFacialRecognitionFragmentArgs(__extraFilePath, __extraIsSelfiePreview)
    }
  }
}
