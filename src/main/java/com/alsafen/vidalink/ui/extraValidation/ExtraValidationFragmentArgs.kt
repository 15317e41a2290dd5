/*
 * Carries the four navigation arguments of the extra-validation screen and moves them into and out
 * of a Bundle or a SavedStateHandle under the keys "extraValidationType", "extraValidationData",
 * "loginData" and "registerData". The two writers pick Parcelable or Serializable storage from
 * each field's declared class. The two readers check that each key is present, read it back and
 * rebuild the object. Writers and readers must use the same key strings, so renaming a key on one
 * side only breaks the round trip. On read every key must exist, but only loginData and
 * registerData may hold null.
 */
package com.alsafen.vidalink.ui.extraValidation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import java.io.Serializable

/**
 * Implementing NavArgs lets navigation hand this object to the fragment. The first two fields are
 * required and non-null, while the last two are nullable but their keys must still be present when
 * read back.
 */
data class ExtraValidationFragmentArgs(
    val extraValidationType: ExtraValidationType,
    val extraValidationData: ExtraValidation,
    val loginData: LoginData?,
    val registerData: RegisterData?
) : NavArgs {
    /**
     * The suppression covers casts the compiler sees as impossible. Each cast only runs inside the
     * branch whose isAssignableFrom check proved that the declared class implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The fields are written in declaration order into a fresh Bundle. If a throw happens
        // partway, the partly filled bundle is dropped and nothing is returned.
        val result = Bundle()
        // The test is on the declared class, not on the runtime value, so every call takes the
        // same branch. If a class implements both interfaces, Parcelable wins. If it is an enum,
        // Java makes it Serializable, so it lands in the second branch.
        if (Parcelable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
            result.putParcelable("extraValidationType", this.extraValidationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
            result.putSerializable("extraValidationType", this.extraValidationType as Serializable)
        } else {
            // This throw is reached only when the declared class implements neither interface. No
            // bundle is produced then.
            throw UnsupportedOperationException(ExtraValidationType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
            result.putParcelable("extraValidationData", this.extraValidationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
            result.putSerializable("extraValidationData", this.extraValidationData as Serializable)
        } else {
            throw UnsupportedOperationException(ExtraValidation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
            // The nullable cast lets a null loginData through, so the key is written with a null
            // value. That keeps the key present, which fromBundle requires.
            result.putParcelable("loginData", this.loginData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
            result.putSerializable("loginData", this.loginData as Serializable?)
        } else {
            throw UnsupportedOperationException(LoginData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
            // As with loginData, a null registerData is still stored under its key, so reading it
            // back yields null rather than a missing-key error.
            result.putParcelable("registerData", this.registerData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
            result.putSerializable("registerData", this.registerData as Serializable?)
        } else {
            throw UnsupportedOperationException(RegisterData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, with the same keys, branch order and exceptions, but it stores values in a
     * new SavedStateHandle through set instead of typed Bundle puts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
            result.set("extraValidationType", this.extraValidationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
            result.set("extraValidationType", this.extraValidationType as Serializable)
        } else {
            throw UnsupportedOperationException(ExtraValidationType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
            result.set("extraValidationData", this.extraValidationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
            result.set("extraValidationData", this.extraValidationData as Serializable)
        } else {
            throw UnsupportedOperationException(ExtraValidation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LoginData::class.java)) {
            // Storing null here keeps contains("loginData") true, so fromSavedStateHandle returns
            // null instead of throwing the missing-argument error.
            result.set("loginData", this.loginData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
            result.set("loginData", this.loginData as Serializable?)
        } else {
            throw UnsupportedOperationException(LoginData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
            result.set("registerData", this.registerData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
            result.set("registerData", this.registerData as Serializable?)
        } else {
            throw UnsupportedOperationException(RegisterData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtraValidationFragmentArgs {
            // The class loader is set before any read so that app-defined Parcelable classes can
            // be found when the bundle unparcels its contents.
            bundle.classLoader = ExtraValidationFragmentArgs::class.java.classLoader
            val __extraValidationType : ExtraValidationType?
            if (bundle.containsKey("extraValidationType")) {
                // This check only guards the read. The value itself comes from the untyped
                // bundle.get plus a cast, so a value of another type under this key fails with
                // ClassCastException at the cast.
                if (Parcelable::class.java.isAssignableFrom(ExtraValidationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
                    __extraValidationType = bundle.get("extraValidationType") as ExtraValidationType?
                } else {
                    throw UnsupportedOperationException(ExtraValidationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected with its own message, separate from the
                // missing-key case at the else branch. For example, a bundle with
                // extraValidationType set to null throws here, while a bundle without that key
                // throws the "missing" message.
                if (__extraValidationType == null) {
                    throw IllegalArgumentException("Argument \"extraValidationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Required arguments have no fallback. A missing key stops the whole read before
                // any later key is examined.
                throw IllegalArgumentException("Required argument \"extraValidationType\" is missing and does not have an android:defaultValue")
            }
            val __extraValidationData : ExtraValidation?
            if (bundle.containsKey("extraValidationData")) {
                if (Parcelable::class.java.isAssignableFrom(ExtraValidation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
                    // Same two-step rule as for extraValidationType: the key must exist and its
                    // value must be non-null.
                    __extraValidationData = bundle.get("extraValidationData") as ExtraValidation?
                } else {
                    throw UnsupportedOperationException(ExtraValidation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__extraValidationData == null) {
                    throw IllegalArgumentException("Argument \"extraValidationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extraValidationData\" is missing and does not have an android:defaultValue")
            }
            // loginData has no null check, so a present key holding null yields null. An absent
            // key still throws at the else branch, so callers building a bundle by hand must put
            // the key even when there is no login data.
            val __loginData : LoginData?
            if (bundle.containsKey("loginData")) {
                if (Parcelable::class.java.isAssignableFrom(LoginData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
                    __loginData = bundle.get("loginData") as LoginData?
                } else {
                    throw UnsupportedOperationException(LoginData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginData\" is missing and does not have an android:defaultValue")
            }
            // registerData follows the loginData rule: null is accepted, but a missing key is not.
            val __registerData : RegisterData?
            if (bundle.containsKey("registerData")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                    __registerData = bundle.get("registerData") as RegisterData?
                } else {
                    throw UnsupportedOperationException(RegisterData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue")
            }
            // The earlier null checks throw on null, so the compiler smart-casts the first two
            // locals to non-null here and the constructor accepts them.
            return ExtraValidationFragmentArgs(__extraValidationType, __extraValidationData, __loginData, __registerData)
        }

        /**
         * Applies the same presence, type and null rules as fromBundle to a SavedStateHandle. It
         * sets no class loader because the handle returns the stored objects through a typed get.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExtraValidationFragmentArgs {
            val __extraValidationType : ExtraValidationType?
            if (savedStateHandle.contains("extraValidationType")) {
                if (Parcelable::class.java.isAssignableFrom(ExtraValidationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExtraValidationType::class.java)) {
                    // The typed get casts the stored value to the requested type. A value of
                    // another type under this key surfaces as ClassCastException, not as the
                    // messages below.
                    __extraValidationType = savedStateHandle.get<ExtraValidationType?>("extraValidationType")
                } else {
                    throw UnsupportedOperationException(ExtraValidationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds null, which the non-null field cannot take. This
                // message has no trailing period, unlike its bundle counterpart.
                if (__extraValidationType == null) {
                    throw IllegalArgumentException("Argument \"extraValidationType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extraValidationType\" is missing and does not have an android:defaultValue")
            }
            val __extraValidationData : ExtraValidation?
            if (savedStateHandle.contains("extraValidationData")) {
                if (Parcelable::class.java.isAssignableFrom(ExtraValidation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExtraValidation::class.java)) {
                    __extraValidationData = savedStateHandle.get<ExtraValidation?>("extraValidationData")
                } else {
                    throw UnsupportedOperationException(ExtraValidation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__extraValidationData == null) {
                    throw IllegalArgumentException("Argument \"extraValidationData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extraValidationData\" is missing and does not have an android:defaultValue")
            }
            // Like the bundle path, a null loginData passes through, and only an absent key is an
            // error.
            val __loginData : LoginData?
            if (savedStateHandle.contains("loginData")) {
                if (Parcelable::class.java.isAssignableFrom(LoginData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
                    __loginData = savedStateHandle.get<LoginData?>("loginData")
                } else {
                    throw UnsupportedOperationException(LoginData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginData\" is missing and does not have an android:defaultValue")
            }
            val __registerData : RegisterData?
            if (savedStateHandle.contains("registerData")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                    __registerData = savedStateHandle.get<RegisterData?>("registerData")
                } else {
                    throw UnsupportedOperationException(RegisterData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue")
            }
            // Order matches the constructor: type, data, login, register. Swapping the two
            // nullable locals would still compile because they differ in type, but positional
            // order is easy to break when fields are added.
            return ExtraValidationFragmentArgs(__extraValidationType, __extraValidationData, __loginData, __registerData)
        }
    }
}
