/*
 * Parcelable user record read by Gson, holding a card number, Term, holder flag and CustomerId,
 * plus named string constants such as "Ok" and "FirstAccess".
 */
package com.alsafen.vidalink.model.domain.login

import android.os.Parcelable
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the four constructor properties only; companion
 * constants are not written to the parcel.
 */
@Parcelize
class UserBody(@SerializedName("cardNumber")
               var cardNumber: String,
               @SerializedName("term")
               var term: Term,
               @SerializedName("isHolder")
               var isHolder: Boolean,
               @SerializedName("customerId")
               var customerId: CustomerId) : Parcelable {

    /**
     * Each value is a compile-time string, so it can be used in when branches and annotations.
     */
    companion object {
        const val LOGIN_OK = "Ok"
        const val FIRST_ACCESS = "FirstAccess"
        const val BLOCKED_USER = "BlockedUser"
        const val RESTRICTED_USER = "RestrictedUser"
        const val INVALID_PASSWORD = "InvalidPassword"
        const val NOT_FOUND = "NotFound"
        const val MINOR_TERM_ERROR = "MinorTermError"
        const val SAME_PASSWORD = "SamePassword"
        const val DUPLICATE_SOCIAL_ID = "DuplicateSocialId"
        /**
         * The constant name and its value differ: ADDITIONAL_VALIDATION holds
         * "InvalidAdditionalValidator".
         */
        const val ADDITIONAL_VALIDATION = "InvalidAdditionalValidator"
    }
}
