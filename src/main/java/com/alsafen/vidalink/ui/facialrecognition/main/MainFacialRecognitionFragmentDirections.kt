/*
 * Builds the three navigation actions that leave this fragment, each pairing a fixed action ID
 * from R.id with a Bundle of arguments. Callers use the companion factory functions, which hide
 * the private data classes behind NavDirections, and the navigation controller then reads actionId
 * and arguments. Defaults are "0" for the tips action, empty strings for paths and IDs, and false
 * for the selfie flag.
 */
package com.alsafen.vidalink.ui.facialrecognition.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R

/**
 * The private constructor prevents instances, so only the companion functions are used.
 */
class MainFacialRecognitionFragmentDirections private constructor() {
  private data class ActionMainFacialRecognitionToTipsFacialRecognition(
    val extraTypeScreen: String = "0",
    val extraValidationSteep: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFacialRecognition_to_tipsFacialRecognition

    /**
     * extraTypeScreen and extraValidationSteep are put as strings even though their defaults are
     * digits, so a receiver must read them with getString, not getInt.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("extraTypeScreen", this.extraTypeScreen)
        result.putString("extraValidationSteep", this.extraValidationSteep)
        return result
      }
  }

  private data class ActionMainFacialRecognitionToPreviewImageScreen(
    val extraFilePath: String = "",
    val extraIsSelfiePreview: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFacialRecognition_to_previewImageScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("extraFilePath", this.extraFilePath)
        // This flag is the only non-string argument across the three actions and is stored with
        // putBoolean.
        result.putBoolean("extraIsSelfiePreview", this.extraIsSelfiePreview)
        return result
      }
  }

  private data class ActionMainFacialRecognitionToValidationAndResult(
    val extraSocialId: String = "",
    val extraDocumentValidateType: String = "",
    val documentSelfieFilePath: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFacialRecognition_to_validationAndResult

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("extraSocialId", this.extraSocialId)
        result.putString("extraDocumentValidateType", this.extraDocumentValidateType)
        result.putString("documentSelfieFilePath", this.documentSelfieFilePath)
        return result
      }
  }

  companion object {
    fun actionMainFacialRecognitionToTipsFacialRecognition(
      extraTypeScreen: String = "0",
      extraValidationSteep: String = "0"
    ): NavDirections = ActionMainFacialRecognitionToTipsFacialRecognition(extraTypeScreen,
        extraValidationSteep)

    fun actionMainFacialRecognitionToPreviewImageScreen(extraFilePath: String = "",
        extraIsSelfiePreview: Boolean = false): NavDirections =
        ActionMainFacialRecognitionToPreviewImageScreen(extraFilePath, extraIsSelfiePreview)

    /**
     * All three arguments default to empty strings, so an omitted value is still written into the
     * Bundle as an empty string rather than left out.
     */
    fun actionMainFacialRecognitionToValidationAndResult(extraSocialId: String = "",
        extraDocumentValidateType: String = "", documentSelfieFilePath: String = ""): NavDirections
        = ActionMainFacialRecognitionToValidationAndResult(extraSocialId, extraDocumentValidateType,
        documentSelfieFilePath)
  }
}
