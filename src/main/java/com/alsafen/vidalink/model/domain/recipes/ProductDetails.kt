/*
 * Holds one prescribed product as read by Gson, with its status, EAN codes, dates, attributes and
 * display flags, and moves it through a Parcel. Identity rests on only four values: the name, the
 * status id, the prescription date and the validity flag, so equals and hashCode ignore every
 * other field. writeToParcel and CREATOR must stay in lockstep. Each nullable field is preceded by
 * an int flag, so adding, removing or reordering one field on either side shifts every later read.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductDetails(
    @SerializedName("daysValid")
    val daysValid: Long? = null,
    @SerializedName("productStatus")
    val productsStatus: ProductsStatus? = null,
    @SerializedName("ean")
    val ean: Long? = null,
    @SerializedName("eanReference")
    val eanReference: Long? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("prescriptionDate")
    val prescriptionDate: String? = null,
    @SerializedName("attributes")
    val attributes: List<RecipeAttributes>? = null,
    @SerializedName("validDate")
    val isValidDate: Boolean? = null,
    @SerializedName("familyName")
    val familyName: String? = null,
    @SerializedName("dueDate")
    val expirationDate: String? = null,
    var shouldHideCoverageTag: Boolean? = false,
    var isGroupedItem: Boolean? = false,
    var isReference: Boolean? = false
): Parcelable {

    // Not valid anymore, unless the status id is 2 or 3
    fun isExpired() = isValidDate == false &&
            !(productsStatus?.idStatus == 2 ||
                    productsStatus?.idStatus == 3)

    /**
     * Standard 31-multiplier combination over the same four values that equals compares. A null
     * contributes 0, so two items with a null name and status and the same date and validity hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (productsStatus?.idStatus?.hashCode() ?: 0)
        result = 31 * result + (prescriptionDate?.hashCode() ?: 0)
        result = 31 * result + (isValidDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Example: two products with the same name, status id 2, the same prescriptionDate and
        // isValidDate true are equal even if their ean, fileName or attributes differ.
        if (other is ProductDetails) {
            return name == other.name &&
                    productsStatus?.idStatus == other.productsStatus?.idStatus &&
                    prescriptionDate == other.prescriptionDate &&
                    isValidDate == other.isValidDate
        }
        return super.equals(other)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag layout for daysValid: null writes 0, while 30 writes 1 and then 30L.
        if (daysValid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(daysValid)
        }
        if (productsStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status object writes its own fields inline, and CREATOR hands the same parcel to
            // ProductsStatus.CREATOR to read them back.
            productsStatus.writeToParcel(parcel, flags)
        }
        if (ean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ean)
        }
        if (eanReference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(eanReference)
        }
        parcel.writeString(fileName)
        parcel.writeString(name)
        parcel.writeString(prescriptionDate)
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Attributes are stored as a presence flag, then a count, then each constant's name,
            // so a two-item list becomes 1, 2 and then the two names.
            parcel.writeInt(attributes.size)
            attributes.forEach { parcel.writeString(it.name) }
        }
        if (isValidDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nullable Booleans use two ints: false becomes 1, 0, and null becomes a single 0.
            parcel.writeInt(if (isValidDate) 1 else 0)
        }
        parcel.writeString(familyName)
        parcel.writeString(expirationDate)
        if (shouldHideCoverageTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // These vars cannot be smart-cast after the null check, so the value is compared with
            // true instead.
            parcel.writeInt(if (shouldHideCoverageTag == true) 1 else 0)
        }
        if (isGroupedItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGroupedItem == true) 1 else 0)
        }
        if (isReference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReference == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDetails> {
        override fun createFromParcel(parcel: Parcel): ProductDetails {
            return ProductDetails(
                daysValid = if (parcel.readInt() == 0) null else parcel.readLong(),
                productsStatus = if (parcel.readInt() == 0) null else ProductsStatus.CREATOR.createFromParcel(parcel),
                ean = if (parcel.readInt() == 0) null else parcel.readLong(),
                eanReference = if (parcel.readInt() == 0) null else parcel.readLong(),
                fileName = parcel.readString(),
                name = parcel.readString(),
                prescriptionDate = parcel.readString(),
                attributes = if (parcel.readInt() == 0) null else run {
                    // The count read here is the size written after the presence flag; a size of 0
                    // skips the loop and yields an empty list.
                    val listSize = parcel.readInt()
                    val list = ArrayList<RecipeAttributes>(listSize)
                    var i = 0
                    while (i != listSize) {
                        // valueOf rebuilds each attribute from its name and throws if the name
                        // matches no constant, and the !! throws on a null string.
                        list.add(RecipeAttributes.valueOf(parcel.readString()!!))
                        i++
                    }
                    list
                },
                isValidDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                familyName = parcel.readString(),
                expirationDate = parcel.readString(),
                shouldHideCoverageTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isGroupedItem = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isReference = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductDetails?> {
            return arrayOfNulls(size)
        }
    }
}
