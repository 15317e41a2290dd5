/*
 * Holds the three string navigation arguments for the validation-and-result screen and converts
 * them to and from a Bundle or a SavedStateHandle. Both directions use the property names as keys,
 * so an instance written by toBundle and read back by fromBundle comes out equal. When reading, a
 * missing key falls back to the empty string, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.alsafen.vidalink.ui.facialrecognition.validationandresult

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * All three fields default to the empty string, which is also what the readers use when a key is
 * absent, so a caller cannot tell an omitted argument from one passed as empty.
 */
data class ValidationAndResultFacialRecognitionFragmentArgs(
        val extraSocialId: String = "",
        val extraDocumentValidateType: String = "",
        val documentSelfieFilePath: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // These keys must match the literal keys that fromBundle checks; renaming only one side
        // compiles, but the value then reads back as empty.
        val result = Bundle()
                result.putString("extraSocialId", this.extraSocialId)
                result.putString("extraDocumentValidateType", this.extraDocumentValidateType)
                result.putString("documentSelfieFilePath", this.documentSelfieFilePath)
                return result
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toSavedStateHandle(): SavedStateHandle {
        // The handle stores the values under the same keys as the Bundle, so fromSavedStateHandle
        // mirrors fromBundle step for step.
        val result = SavedStateHandle()
                result.set("extraSocialId", this.extraSocialId)
                result.set("extraDocumentValidateType", this.extraDocumentValidateType)
                result.set("documentSelfieFilePath", this.documentSelfieFilePath)
                return result
        }

        companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle): ValidationAndResultFacialRecognitionFragmentArgs {
        // The bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.classLoader = ValidationAndResultFacialRecognitionFragmentArgs::class.java.classLoader
        val __extraSocialId : String
        // containsKey separates an absent key, which becomes "", from a key explicitly holding
        // null, which is rejected; for example, an empty bundle yields three empty strings.
        if (bundle.containsKey("extraSocialId")) {
        __extraSocialId = bundle.getString("extraSocialId") ?: throw IllegalArgumentException("Argument \"extraSocialId\" is marked as non-null but was passed a null value.")
        } else {
        __extraSocialId = ""
        }
                val __extraDocumentValidateType : String
                if (bundle.containsKey("extraDocumentValidateType")) {
                __extraDocumentValidateType = bundle.getString("extraDocumentValidateType") ?: throw IllegalArgumentException("Argument \"extraDocumentValidateType\" is marked as non-null but was passed a null value.")
                } else {
                __extraDocumentValidateType = ""
                }
                val __documentSelfieFilePath : String
                if (bundle.containsKey("documentSelfieFilePath")) {
                __documentSelfieFilePath = bundle.getString("documentSelfieFilePath") ?: throw IllegalArgumentException("Argument \"documentSelfieFilePath\" is marked as non-null but was passed a null value.")
                } else {
                __documentSelfieFilePath = ""
                }
                // The arguments follow the declaration order: social id, validate type, then
                // selfie path. Swapping two of these strings would still compile but would
                // mislabel the values.
                return ValidationAndResultFacialRecognitionFragmentArgs(__extraSocialId, __extraDocumentValidateType, __documentSelfieFilePath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ValidationAndResultFacialRecognitionFragmentArgs {
        // This is declared nullable because the handle lookup returns a nullable value; the null
        // check below throws first, which lets the value pass to the constructor as a String.
        val __extraSocialId : String?
        if (savedStateHandle.contains("extraSocialId")) {
        __extraSocialId = savedStateHandle["extraSocialId"]
        if (__extraSocialId == null) {
        throw IllegalArgumentException("Argument \"extraSocialId\" is marked as non-null but was passed a null value")
        }
        } else {
        __extraSocialId = ""
        }
                val __extraDocumentValidateType : String?
                if (savedStateHandle.contains("extraDocumentValidateType")) {
                __extraDocumentValidateType = savedStateHandle["extraDocumentValidateType"]
                if (__extraDocumentValidateType == null) {
                throw IllegalArgumentException("Argument \"extraDocumentValidateType\" is marked as non-null but was passed a null value")
                }
                } else {
                __extraDocumentValidateType = ""
                }
                val __documentSelfieFilePath : String?
                if (savedStateHandle.contains("documentSelfieFilePath")) {
                __documentSelfieFilePath = savedStateHandle["documentSelfieFilePath"]
                if (__documentSelfieFilePath == null) {
                throw IllegalArgumentException("Argument \"documentSelfieFilePath\" is marked as non-null but was passed a null value")
                }
                } else {
                __documentSelfieFilePath = ""
                }
                return ValidationAndResultFacialRecognitionFragmentArgs(__extraSocialId, __extraDocumentValidateType, __documentSelfieFilePath)
        }
        }
        }
