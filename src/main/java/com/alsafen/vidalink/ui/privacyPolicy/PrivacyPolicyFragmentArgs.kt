/*
 * Holds the privacy-policy screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "term", "alreadyLogged" and "termVersion". The
 * to-methods write all three keys, and the from-methods read them back. A missing key falls back
 * to the constructor default: null, true and null. Term is stored as a Parcelable when its class
 * implements Parcelable, otherwise as a Serializable. If it is neither, writing skips the key and
 * reading a present key throws UnsupportedOperationException.
 */
package com.alsafen.vidalink.ui.privacyPolicy

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alsafen.vidalink.model.domain.userTerm.Term
import java.io.Serializable

data class PrivacyPolicyFragmentArgs(
    val term: Term? = null,
    val alreadyLogged: Boolean = true,
    val termVersion: String? = null
) : NavArgs {
    /**
     * Bundle has no generic put for arbitrary objects, so the class check picks putParcelable or
     * putSerializable. Parcelable wins when Term implements both, and a null term is still written
     * under its key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Term::class.java)) {
            result.putParcelable("term", this.term as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Term::class.java)) {
            result.putSerializable("term", this.term as Serializable?)
        }
        result.putBoolean("alreadyLogged", this.alreadyLogged)
        result.putString("termVersion", this.termVersion)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-first choice as toBundle, so fromSavedStateHandle
     * reads back exactly what this writes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Term::class.java)) {
            result.set("term", this.term as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Term::class.java)) {
            result.set("term", this.term as Serializable?)
        }
        result.set("alreadyLogged", this.alreadyLogged)
        result.set("termVersion", this.termVersion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyPolicyFragmentArgs {
            // Pointing the bundle at this class's loader lets it unparcel app classes such as
            // Term; otherwise a bundle restored from a parcel may not find them.
            bundle.classLoader =
                    PrivacyPolicyFragmentArgs::class.java.classLoader
            val __term : Term?
            if (bundle.containsKey("term")) {
                // Either storage form is accepted because Term is read back with a plain get and a
                // cast, not with a typed getter.
                if (Parcelable::class.java.isAssignableFrom(Term::class.java) ||
                        Serializable::class.java.isAssignableFrom(Term::class.java)) {
                    __term = bundle.get("term") as Term?
                } else {
                    throw UnsupportedOperationException(Term::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __term = null
            }
            val __alreadyLogged : Boolean
            // The containsKey check matters because getBoolean alone returns false for a missing
            // key, while the default here is true. For example, an empty bundle yields
            // alreadyLogged = true.
            if (bundle.containsKey("alreadyLogged")) {
                __alreadyLogged = bundle.getBoolean("alreadyLogged")
            } else {
                __alreadyLogged = true
            }
            val __termVersion : String?
            if (bundle.containsKey("termVersion")) {
                __termVersion = bundle.getString("termVersion")
            } else {
                __termVersion = null
            }
            return PrivacyPolicyFragmentArgs(__term, __alreadyLogged,
                    __termVersion)
        }

        /**
         * Unlike fromBundle, this reads alreadyLogged as a nullable Boolean, because a handle can
         * store null under the key.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PrivacyPolicyFragmentArgs {
            val __term : Term?
            if (savedStateHandle.contains("term")) {
                if (Parcelable::class.java.isAssignableFrom(Term::class.java) ||
                        Serializable::class.java.isAssignableFrom(Term::class.java)) {
                    __term = savedStateHandle.get<Term?>("term")
                } else {
                    throw UnsupportedOperationException(Term::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __term = null
            }
            val __alreadyLogged : Boolean?
            if (savedStateHandle.contains("alreadyLogged")) {
                __alreadyLogged = savedStateHandle.get<Boolean?>("alreadyLogged")
                // A stored null is rejected with IllegalArgumentException instead of being
                // replaced by the default true.
                if (__alreadyLogged == null) {
                    throw IllegalArgumentException("Argument \"alreadyLogged\" of type boolean does not support null values")
                }
            } else {
                __alreadyLogged = true
            }
            val __termVersion : String?
            if (savedStateHandle.contains("termVersion")) {
                __termVersion = savedStateHandle.get<String?>("termVersion")
            } else {
                __termVersion = null
            }
            return PrivacyPolicyFragmentArgs(__term, __alreadyLogged,
                    __termVersion)
        }
    }
}
