/*
 * Builds the navigation actions that leave the new-login screen, each pairing a destination action
 * id with a Bundle of arguments for the Navigation component. Callers use the companion factory
 * functions, which return private data classes typed only as NavDirections, and the controller
 * reads actionId and arguments from them afterwards. Each arguments getter builds a new Bundle on
 * every read and stores each value under a fixed string key. A value type that is neither
 * Parcelable nor Serializable makes the getter throw UnsupportedOperationException when the bundle
 * is read, not when the action is created.
 */
package com.alsafen.vidalink.ui.newLogin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.ui.register.RegisterOption
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
class NewLoginFragmentDirections private constructor() {
    companion object {
        /**
         * When the caller omits isForgotPassword, it is false, and it is always written to the
         * bundle as a plain boolean.
         */
        fun actionNewLoginFragmentToRegisterFragment(
            registerOption: RegisterOption,
            isForgotPassword: Boolean = false
        ): NavDirections = ActionNewLoginFragmentToRegisterFragment(registerOption, isForgotPassword)

        fun actionNewLoginFragmentToPromoCardFragment(promoCard: PromoCard): NavDirections =
            ActionNewLoginFragmentToPromoCardFragment(promoCard)

        /**
         * loginData and registerData may be null; a null is stored under its key rather than the
         * key being left out.
         */
        fun actionNewLoginFragmentToExtraValidationFragment(
            extraValidationType: ExtraValidationType,
            extraValidationData: ExtraValidation,
            loginData: LoginData?,
            registerData: RegisterData?
        ): NavDirections =
            ActionNewLoginFragmentToExtraValidationFragment(extraValidationType, extraValidationData, loginData, registerData)
    }

    /**
     * As a data class, two actions with equal registerOption and isForgotPassword compare equal,
     * which matters if instances are compared or used as keys.
     */
    private data class ActionNewLoginFragmentToRegisterFragment(
        val registerOption: RegisterOption,
        val isForgotPassword: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_newLoginFragment_to_registerFragment

        override val arguments: Bundle
            get() = Bundle().also {
                // The test looks at the declared class RegisterOption, not the runtime object, so
                // every call takes the same branch. Parcelable is checked first, so a type that
                // implements both is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(RegisterOption::class.java)) {
                    it.putParcelable("registerOption", registerOption as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterOption::class.java)) {
                    it.putSerializable("registerOption", registerOption as Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                it.putBoolean("isForgotPassword", isForgotPassword)
            }
    }

    /**
     * Carries a single argument, written under the key "promoCard" by the same
     * Parcelable-then-Serializable check.
     */
    private data class ActionNewLoginFragmentToPromoCardFragment(val promoCard: PromoCard) : NavDirections {
        override val actionId = R.id.action_newLoginFragment_to_promoCardFragment

        override val arguments: Bundle
            get() = Bundle().also {
                if (Parcelable::class.java.isAssignableFrom(PromoCard::class.java)) {
                    it.putParcelable("promoCard", promoCard as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PromoCard::class.java)) {
                    it.putSerializable("promoCard", promoCard as Serializable)
                } else {
                    throw UnsupportedOperationException(PromoCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionNewLoginFragmentToExtraValidationFragment(
        val extraValidationType: ExtraValidationType,
        val extraValidationData: ExtraValidation,
        val loginData: LoginData?,
        val registerData: RegisterData?
    ) : NavDirections {
        override val actionId = R.id.action_newLoginFragment_to_extraValidationFragment

        override val arguments: Bundle
            get() = Bundle().also {

                // The four checks run in order inside one bundle; if one type fails, the exception
                // stops the getter and the keys after it are never written.
                if (Parcelable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
                    it.putParcelable("extraValidationType", extraValidationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
                    it.putSerializable("extraValidationType", extraValidationType as Serializable)
                } else {
                    throw UnsupportedOperationException(ExtraValidationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
                    it.putParcelable("extraValidationData", extraValidationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
                    it.putSerializable("extraValidationData", extraValidationData as Serializable)
                } else {
                    throw UnsupportedOperationException(ExtraValidation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
                    // The cast is to a nullable Parcelable, so a null loginData gets through the
                    // cast and putParcelable stores null for "loginData".
                    it.putParcelable("loginData", loginData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
                    it.putSerializable("loginData", loginData as Serializable?)
                } else {
                    throw UnsupportedOperationException(LoginData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                    // The same nullable cast lets a login-only flow pass a null registerData
                    // without failing here.
                    it.putParcelable("registerData", registerData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                    it.putSerializable("registerData", registerData as Serializable?)
                } else {
                    throw UnsupportedOperationException(RegisterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

            }
    }

}
