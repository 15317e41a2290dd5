/*
 * Describes the result of locating a user at login. It holds identity fields, a loginStatus
 * string, flags for terms and face recognition, an optional Term and PromoCard, and
 * extra-validation texts. Gson fills it from JSON, reading promoData, extraValidationLabel and
 * extraValidationHelpMessage from the keys typeData, description and instruction. Parcelling is
 * written by hand: writeToParcel and createFromParcel walk the fields in one fixed order, so any
 * added or moved field must change both.
 */
package com.alsafen.vidalink.model.domain.login

import android.os.Parcel
import android.os.Parcelable

import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class LocateUserData(
    @SerializedName("socialId")
    val socialId: String? = null,

    @SerializedName("birthDate")
    val birthDate: String? = null,

    @SerializedName("cardNumber")
    var cardNumber: String? = null,

    @SerializedName("customerId")
    var customerId: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("loginStatus")
    val loginStatus: String?,

    @SerializedName("termoAdesao")
    val termoAdesao: Int? = null,

    @SerializedName("needTerm")
    val needTerm: Boolean? = null,

    @SerializedName("needRecognition")
    val needRecognition: Boolean? = null,

    @SerializedName("hasFaceRecognition")
    val hasFaceRecognition: Boolean? = null,

    @SerializedName("termModel")
    val termModel: Term? = null,

    @SerializedName("typeData")
    val promoData: PromoCard? = null,

    @SerializedName("description")
    val extraValidationLabel: String? = null,

    @SerializedName("instruction")
    val extraValidationHelpMessage: String? = null

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable non-string value gets a presence flag: 0 for null, or else 1 followed by the
     * value. This lets the reader tell null apart from a real zero or false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(socialId)
        parcel.writeString(birthDate)
        parcel.writeString(cardNumber)
        parcel.writeString(customerId)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(loginStatus)
        if (termoAdesao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(termoAdesao)
        }
        if (needTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go as ints, 1 for true and 0 for false, so needTerm = false writes the pair
            // 1 then 0.
            parcel.writeInt(if (needTerm) 1 else 0)
        }

        if (needRecognition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needRecognition) 1 else 0)
        }
        if (hasFaceRecognition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasFaceRecognition) 1 else 0)
        }
        if (termModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Term and PromoCard bodies are written inline by their own writeToParcel, with no
            // class name, so the reader must already know which creator to call.
            termModel.writeToParcel(parcel, flags)
        }
        if (promoData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promoData.writeToParcel(parcel, flags)
        }

        parcel.writeString(extraValidationLabel)
        parcel.writeString(extraValidationHelpMessage)
    }

    companion object CREATOR : Parcelable.Creator<LocateUserData> {

        /**
         * Status strings kept beside the parcel creator; as const vals they are inlined wherever
         * they are used.
         */
        const val BLOCKED_USER = "BlockedUser"
        const val LOGIN_OK = "Ok"
        const val EXTRA_VALIDATION = "InvalidAdditionalValidator"
        // customer without login
        const val FIRST_ACCESS = "FirstAccess"
        // customer social id wrong
        const val NOT_FOUND = "NotFound"
        // already have a person with this socialId and not the currently user
        const val DUPLICATE_SOCIAL_ID = "DuplicateSocialId"
        const val RESTRICTED_USER = "RestrictedUser"
        const val INVALID_PASSWORD = "InvalidPassword"
        // only face recognizer
        const val NO_PASSWORD = "NoPassword"
        const val GRANTED_LIST = "GrantedList"
        // only password
        const val HAS_PASSWORD = "HasPassword"
        // when user login and not have the minimal age requirements
        const val MINOR_TERM_ERROR = "MinorTermError"

        const val LOGIN_QUIZ = "QuizOK"

        override fun createFromParcel(parcel: Parcel): LocateUserData {

            // Each conditional argument reads the presence flag first and reads the value only
            // when the flag is nonzero. Kotlin evaluates arguments left to right, so the reads
            // follow the written order. For example, flags 1 then 0 for needTerm give false, and a
            // single 0 gives null.
            val data = LocateUserData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Term.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PromoCard>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )

            return data
        }

        /**
         * Android uses this when unparcelling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<LocateUserData?> = arrayOfNulls(size)
    }
}
