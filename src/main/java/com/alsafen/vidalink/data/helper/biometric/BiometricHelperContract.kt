/*
 * Declares how callers check whether the device supports biometrics and start an authentication
 * prompt.
 */
package com.alsafen.vidalink.data.helper.biometric

import androidx.biometric.BiometricPrompt

interface BiometricHelperContract {

    fun requestBiometrics(
        title: String,
        negativeButton: String,
        callback: BiometricPrompt
    )

    fun isBiometricsAvailableOnPhone(): Boolean
}
