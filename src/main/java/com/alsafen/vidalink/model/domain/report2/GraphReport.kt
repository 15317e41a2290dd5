/*
 * Holds one graph's figures and makes them Parcelable: a type code, balance, closing text, limit,
 * used percentage and period type. writeToParcel and Creator.createFromParcel must handle the six
 * fields in the same order and with the same types, or the values shift.
 */
package com.alsafen.vidalink.model.domain.report2

import android.os.Parcel
import android.os.Parcelable

class GraphReport(
    var type: Int = ERROR_TYPE,
    var availableBalance: Double = 0.00,
    var closeIn: String = "",
    var totalLimit: Double = 0.0,
    var usePercent: Float = 0.0f,
    var periodType: String = Period.MONTHLY
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GraphReport> = Creator()

        /**
         * Type codes; ERROR_TYPE is also the default for type.
         */
        const val ERROR_TYPE = -1
        const val AVAILABLE_BALANCE_SUBISIDY_TYPE = 2
        const val SHEET_DISCOUNT_PAYROLL_TYPE = 1
        const val BALCONY_TYPE = 3
    }

    class Creator : Parcelable.Creator<GraphReport> {
        /**
         * Reads the fields in the order writeToParcel wrote them. The !! on each readString holds
         * because both strings are written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): GraphReport = GraphReport(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readFloat(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<GraphReport?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(type)
        writeDouble(availableBalance)
        writeString(closeIn)
        writeDouble(totalLimit)
        writeFloat(usePercent)
        writeString(periodType)
    }
}
