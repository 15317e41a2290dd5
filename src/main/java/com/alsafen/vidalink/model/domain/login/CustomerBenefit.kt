package com.alsafen.vidalink.model.domain.login

import android.os.Parcel
import android.os.Parcelable

/**
 * code defaults to 0, so a benefit built without arguments never equals AFFINITY_CODE.
 */
class CustomerBenefit(
    val code: Int = 0,
): Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // code is the only state, so the parcel holds one int and createFromParcel reads just
        // that.
        dest.writeInt(code)
    }

    companion object CREATOR : Parcelable.Creator<CustomerBenefit> {

        const val AFFINITY_CODE = 2

        override fun createFromParcel(parcel: Parcel): CustomerBenefit {
            return CustomerBenefit(parcel.readInt())
        }

        override fun newArray(size: Int): Array<CustomerBenefit?> {
            return arrayOfNulls(size)
        }

    }
}
