/*
 * A seller location with id, type, name, phone, address, opening hours, an optional thumbnail and
 * an optional evaluation. Gson fills it from JSON, and it is moved between Android components as a
 * Parcelable. writeToParcel flattens all nested parcelables into one parcel in a fixed order, and
 * CREATOR rebuilds them in that same order. Each nested creator reads exactly the fields its own
 * writeToParcel wrote, so the nested classes and this one must keep their orders in step.
 */
package com.alsafen.vidalink.model.domain.dashboard.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SellerLocal :
    Parcelable {
    @field:SerializedName("id")
    val id: Long

    @field:SerializedName("type")
    val type: Type

    @field:SerializedName("name")
    val name: String

    @field:SerializedName("phone")
    val phone: String

    @field:SerializedName("address")
    val address: Address

    @field:SerializedName("operation")
    val operation: Operation

    @field:SerializedName("thumb")
    val thumb: Thumb?

    @field:SerializedName("evaluation")
    val evaluation: EvaluationStore?

    constructor(
        id: Long,
        type: Type,
        name: String,
        phone: String,
        address: Address,
        operation: Operation,
        thumb: Thumb?,
        evaluation: EvaluationStore?
    ) {
        this.id = id
        this.type = type
        this.name = name
        this.phone = phone
        this.address = address
        this.operation = operation
        this.thumb = thumb
        this.evaluation = evaluation
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Type, Address and Operation are written with no null marker, so the reader always
        // expects their fields here.
        type.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(phone)
        address.writeToParcel(parcel, flags)
        operation.writeToParcel(parcel, flags)
        // Nullable nested objects get an int marker first: a lone 0 for null, or a 1 followed by
        // the object's fields. The reader checks this marker before calling the matching creator.
        if (thumb == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            thumb.writeToParcel(parcel, flags)
        }

        if (evaluation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            evaluation.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SellerLocal> {
        override fun createFromParcel(parcel: Parcel): SellerLocal {
            // Arguments are evaluated left to right, so their order must match the write order
            // exactly; swapping two reads would shift every later field.
            return SellerLocal(
                parcel.readLong(),
                Type.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                Address.CREATOR.createFromParcel(parcel),
                Operation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Thumb.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    EvaluationStore.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SellerLocal?> {
            return arrayOfNulls(size)
        }
    }
}
