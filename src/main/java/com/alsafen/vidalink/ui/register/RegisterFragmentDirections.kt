/*
 * Builds the navigation requests that leave the two registration screens, each pairing one fixed
 * action resource id with an argument Bundle. Callers use only the companion factories, which
 * return the NavDirections interface and hide the private data classes behind it. The navigation
 * controller reads actionId to pick the route and arguments to fill the destination. Typed
 * arguments are written as Parcelable or Serializable, chosen from the declared class at runtime.
 * Routes with no arguments use ActionOnlyNavDirections.
 */
package com.alsafen.vidalink.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.model.domain.userTerm.Term
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so it only groups the route
 * types and the companion factories.
 */
class RegisterFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same registerOption and isForgotPassword compare
   * equal, because equals and hashCode come from these two properties.
   */
  private data class ActionRegisterFragment1ToRegisterFragment2(
    public val registerOption: RegisterOption,
    public val isForgotPassword: Boolean = false
  ) : NavDirections {
    /**
     * The id is fixed per class, so the route does not depend on the argument values.
     */
    public override val actionId: Int = R.id.action_registerFragment1_to_registerFragment2

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned Bundle do not
     * reach this object or later reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable. An enum that is not Parcelable falls to the Serializable branch, because
        // every Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(RegisterOption::class.java)) {
          result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOption::class.java)) {
          result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
          // The exception is thrown only when arguments is read, not when the factory builds the
          // object.
          throw UnsupportedOperationException(RegisterOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so the destination receives false when the caller keeps the
        // default.
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  /**
   * The defaults differ by field: term and termVersion are null, and alreadyLogged is true.
   */
  private data class ActionRegisterFragment2ToPrivacyPolicyFragment(
    public val term: Term? = null,
    public val alreadyLogged: Boolean = true,
    public val termVersion: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment2_to_privacyPolicyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Term::class.java)) {
          // The nullable cast lets a null term through, and the Bundle then holds a null value
          // under the key. If Term is neither Parcelable nor Serializable, this branch chain has
          // no else, so no "term" key is written and nothing is thrown.
          result.putParcelable("term", this.term as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Term::class.java)) {
          result.putSerializable("term", this.term as Serializable?)
        }
        result.putBoolean("alreadyLogged", this.alreadyLogged)
        // A null termVersion is still written, so the key is present with a null value.
        result.putString("termVersion", this.termVersion)
        return result
      }
  }

  /**
   * Only one Boolean argument is sent, so this getter cannot throw.
   */
  private data class ActionRegisterFragment2ToDataValidationFragment(
    public val isForgotPassword: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment2_to_dataValidationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  /**
   * It has the same single-flag Bundle as the data-validation route, and only actionId tells the
   * two apart.
   */
  private data class ActionRegisterFragment1ToSmsValidationFragment(
    public val isForgotPassword: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment1_to_smsValidationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  private data class ActionRegisterFragment1ToEmailValidationFragment(
    public val isForgotPassword: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment1_to_emailValidationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  /**
   * The promoCard argument is required and non-null, and no isForgotPassword flag is sent on this
   * route.
   */
  private data class ActionRegisterFragment1ToPromoCardFragment(
    public val promoCard: PromoCard
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment1_to_promoCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PromoCard::class.java)) {
          result.putParcelable("promoCard", this.promoCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromoCard::class.java)) {
          result.putSerializable("promoCard", this.promoCard as Serializable)
        } else {
          throw UnsupportedOperationException(PromoCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * It carries the same arguments as the route to the second screen but with its own action id, so
   * the first screen can be opened again with a different registerOption.
   */
  private data class ActionRegisterFragment1ToItself(
    public val registerOption: RegisterOption,
    public val isForgotPassword: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment1_to_itself

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RegisterOption::class.java)) {
          result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOption::class.java)) {
          result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        return result
      }
  }

  /**
   * All four values are required when the object is built. loginData and registerData may be null,
   * while extraValidationType and extraValidationData may not.
   */
  private data class ActionRegisterFragment1ToExtraValidationFragment(
    public val extraValidationType: ExtraValidationType,
    public val extraValidationData: ExtraValidation,
    public val loginData: LoginData?,
    public val registerData: RegisterData?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment1_to_extraValidationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each of the four values is checked in turn, so the first type that is neither Parcelable
        // nor Serializable throws. Arguments written before that point are dropped with the
        // discarded Bundle.
        if (Parcelable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
          result.putParcelable("extraValidationType",
              this.extraValidationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
          result.putSerializable("extraValidationType",
              this.extraValidationType as Serializable)
        } else {
          throw UnsupportedOperationException(ExtraValidationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
          result.putParcelable("extraValidationData", this.extraValidationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
          result.putSerializable("extraValidationData", this.extraValidationData as Serializable)
        } else {
          throw UnsupportedOperationException(ExtraValidation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
          // Unlike term on the privacy-policy route, a LoginData type that is neither Parcelable
          // nor Serializable throws here even when loginData is null.
          result.putParcelable("loginData", this.loginData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
          result.putSerializable("loginData", this.loginData as Serializable?)
        } else {
          throw UnsupportedOperationException(LoginData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
          result.putParcelable("registerData", this.registerData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
          result.putSerializable("registerData", this.registerData as Serializable?)
        } else {
          throw UnsupportedOperationException(RegisterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories repeat the defaults of the data classes, so callers may leave out the same
   * trailing arguments.
   */
  public companion object {
    public fun actionRegisterFragment1ToRegisterFragment2(
      registerOption: RegisterOption,
      isForgotPassword: Boolean = false
    ): NavDirections = ActionRegisterFragment1ToRegisterFragment2(registerOption, isForgotPassword)

    /**
     * This route has no arguments, so its Bundle is empty and equality depends only on the action
     * id.
     */
    public fun actionRegisterFragment2ToIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment2_to_introFragment)

    /**
     * For example, calling it with no arguments gives term null, alreadyLogged true and
     * termVersion null.
     */
    public fun actionRegisterFragment2ToPrivacyPolicyFragment(
      term: Term? = null,
      alreadyLogged: Boolean = true,
      termVersion: String? = null
    ): NavDirections = ActionRegisterFragment2ToPrivacyPolicyFragment(term, alreadyLogged,
        termVersion)

    public fun actionRegisterFragment2ToDataValidationFragment(isForgotPassword: Boolean = false):
        NavDirections = ActionRegisterFragment2ToDataValidationFragment(isForgotPassword)

    public fun actionRegisterFragment1ToSmsValidationFragment(isForgotPassword: Boolean = false):
        NavDirections = ActionRegisterFragment1ToSmsValidationFragment(isForgotPassword)

    public fun actionRegisterFragment1ToEmailValidationFragment(isForgotPassword: Boolean = false):
        NavDirections = ActionRegisterFragment1ToEmailValidationFragment(isForgotPassword)

    public fun actionRegisterFragment1ToPromoCardFragment(promoCard: PromoCard): NavDirections =
        ActionRegisterFragment1ToPromoCardFragment(promoCard)

    /**
     * Passing isForgotPassword true keeps the password-recovery flow when the first screen reopens
     * itself.
     */
    public fun actionRegisterFragment1ToItself(registerOption: RegisterOption,
        isForgotPassword: Boolean = false): NavDirections =
        ActionRegisterFragment1ToItself(registerOption, isForgotPassword)

    /**
     * This route is built from the action id alone and carries no arguments.
     */
    public fun actionRegisterFragment1ToNewLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment1_to_newLoginFragment)

    /**
     * None of the four parameters has a default, so even a null loginData or registerData must be
     * passed explicitly.
     */
    public fun actionRegisterFragment1ToExtraValidationFragment(extraValidationType: ExtraValidationType,
        extraValidationData: ExtraValidation, loginData: LoginData?, registerData: RegisterData?):
        NavDirections = ActionRegisterFragment1ToExtraValidationFragment(extraValidationType,
        extraValidationData, loginData, registerData)
  }
}
