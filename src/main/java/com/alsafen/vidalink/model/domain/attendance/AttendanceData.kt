/*
 * Wraps one optional Attendance under the JSON key "data" and parcels it. A leading int flag marks
 * whether the Attendance follows, and the private constructor reads that flag before it delegates
 * to Attendance.CREATOR.
 */
package com.alsafen.vidalink.model.domain.attendance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AttendanceData(
    @SerializedName("data")
    var data: Attendance? = null,
): Parcelable {

    /**
     * A 0 flag gives null data. Otherwise the nested Attendance is read from the same Parcel
     * position.
     */
    private constructor(`in`: Parcel) : this(
        if (`in`.readInt() == 0) null else Attendance.CREATOR.createFromParcel(`in`)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 alone for null, or 1 followed by the Attendance fields.
        if (data == null) dest.writeInt(0) else {
            dest.writeInt(1)
            data!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceData> {
        override fun createFromParcel(`in`: Parcel): AttendanceData {
            return AttendanceData(`in`)
        }

        override fun newArray(size: Int): Array<AttendanceData?> {
            return arrayOfNulls(size)
        }
    }
}
