/*
 * Holds the app configuration parsed from JSON by Gson and passes it between Android components as
 * a Parcelable. Several keys are accepted in a capitalized or a lowercase spelling. writeToParcel
 * and CREATOR.createFromParcel share one fixed layout: a string list, a count followed by that
 * many AllowedUrls, the nested attendance, evaluation-rule and update objects, two strings, and
 * then two flagged optional values. The nested objects write straight into the same parcel, so any
 * change to one side must be mirrored on the other.
 */
package com.alsafen.vidalink.domain.model.appConfiguration

import android.os.Parcel
import android.os.Parcelable
import com.alsafen.vidalink.model.domain.allowedUrls.AllowedUrls
import com.alsafen.vidalink.model.domain.attendance.AttendanceData
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationRules
import com.google.gson.annotations.SerializedName

data class AppConfiguration(
    @SerializedName(value = "AllowedUrlsLandBot2", alternate = ["allowedUrlsLandBot2"])
    val oldAllowedUrlsLandBot: List<String>,
    @SerializedName(value = "AllowedUrlsLandBot3", alternate = ["allowedUrlsLandBot3"])
    val allowedUrlsLandBot: List<AllowedUrls>,
    @SerializedName(value = "Attendance", alternate = ["attendance"])
    val attendance: AttendanceData,
    @SerializedName(value = "InternalEvaluationRules", alternate = ["internalEvaluationRules"])
    val internalEvaluationRules: InternalEvaluationRules,
    @SerializedName(value = "UpdateControl" , alternate = ["updateControl"])
    val updateControl: UpdateControl,
    @SerializedName("deleteUserFormUrl")
    val deleteUserFormUrl: String,
    @SerializedName("sacFaqDefaultUrl")
    val sacFaqDefaultUrl: String,
    @SerializedName("sacFacUrls")
    val otherSacFaqUrls: SacFaqUrls? = null,
    @SerializedName(value = "expiredPrescriptionsDisplayDays")
    val expiredPrescriptionsDisplayDays: Int? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(oldAllowedUrlsLandBot)
        // The count goes first so that createFromParcel knows how many AllowedUrls entries to
        // read. An empty list writes 0 and reads back none.
        parcel.writeInt(allowedUrlsLandBot.size)
        allowedUrlsLandBot.forEach {
            it.writeToParcel(parcel, flags)
        }
        attendance.writeToParcel(parcel, flags)
        internalEvaluationRules.writeToParcel(parcel, flags)
        updateControl.writeToParcel(parcel, flags)
        parcel.writeString(deleteUserFormUrl)
        parcel.writeString(sacFaqDefaultUrl)
        // A 0 or 1 marker precedes each nullable value so the reader can tell absent from present.
        // For example, null days writes only 0, while 15 writes 1 and then 15.
        if(otherSacFaqUrls == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            otherSacFaqUrls.writeToParcel(parcel, flags)
        }
        if(expiredPrescriptionsDisplayDays == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(expiredPrescriptionsDisplayDays)
        }
    }

    /**
     * Returns 0 because no file descriptors are reported among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfiguration> {
        override fun createFromParcel(parcel: Parcel): AppConfiguration {
            // The arguments are positional and must follow the write order exactly. Any `!!` here
            // throws if the parcel holds a null string or list at that spot.
            return AppConfiguration(
                parcel.createStringArrayList()!!,
                mutableListOf<AllowedUrls>().apply {
                    // Reads the count written before the entries, then builds each AllowedUrls
                    // from the following bytes.
                    repeat(parcel.readInt()) {
                        add(AllowedUrls.CREATOR.createFromParcel(parcel))
                    }
                },
                AttendanceData.CREATOR.createFromParcel(parcel),
                InternalEvaluationRules.CREATOR.createFromParcel(parcel),
                UpdateControl.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else SacFaqUrls.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
