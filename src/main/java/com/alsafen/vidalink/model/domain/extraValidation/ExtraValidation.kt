/*
 * Carries a field label and a help popup message between Android components by flattening both
 * strings into a Parcel and rebuilding them through the CREATOR companion, which reads them back
 * in the same order they were written.
 */
package com.alsafen.vidalink.model.domain.extraValidation

import android.os.Parcel
import android.os.Parcelable

data class ExtraValidation(
    val fieldLabel: String,
    val helpPopupMessage: String
) : Parcelable
{
    override fun describeContents(): Int
    {
        // Returns 0 because only strings are written, with no file descriptors in the parcel.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(fieldLabel)
        parcel.writeString(helpPopupMessage)
    }

    companion object CREATOR : Parcelable.Creator<ExtraValidation>
    {
        override fun createFromParcel(parcel: Parcel): ExtraValidation
        {
            // The reads must follow the write order, label first and then message; if the parcel
            // holds a null string, the !! throws a NullPointerException.
            return ExtraValidation(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExtraValidation?>
        {
            return arrayOfNulls(size)
        }
    }
}
