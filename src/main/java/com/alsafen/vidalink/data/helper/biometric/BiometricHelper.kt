package com.alsafen.vidalink.data.helper.biometric

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

/**
 * Thin wrapper over androidx.biometric that keeps the context needed to build a BiometricManager.
 */
class BiometricHelper(
    val mContext: Context
) : BiometricHelperContract{

    /**
     * Request biometrics permissions to the user.
     * @param title The title that the user is going to see on the dialog.
     * @param negativeButton The negative button that the user is going to see.
     * @param callback The result callback for the biometric process.
     * */
    override fun requestBiometrics(
        title: String,
        negativeButton: String,
        callback: BiometricPrompt
    ){
        // The negative button text is required here because device credential is never allowed as
        // a fallback in this prompt.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(negativeButton)
            .build()
        // The result arrives through the callback registered on the prompt, not as a return value.
        callback.authenticate(promptInfo)
    }

    /**
     * Check if the device can use biometrics.
     * @return True if the device can authenticate with weak biometrics.
     * */
    override fun isBiometricsAvailableOnPhone(): Boolean {
        val biometricManager = BiometricManager.from(mContext)
        // Any status other than success counts as unavailable, such as no hardware or nothing
        // enrolled.
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }

}
