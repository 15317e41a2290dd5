/*
 * Holds one prescription with the JSON names given by SerializedName, and derives display state
 * from those fields on each read. The private approved and refused lists are joined by
 * mergedProducts. The has flags, isPrescriptionExpired and prescriptionStatus are computed from
 * that merged list, the status id and the prescriptionExpired flag. slaTimer turns the SLA text
 * into milliseconds. writeToParcel and the nested Creator carry every constructor field through an
 * Android Parcel, and must write and read them in the same order.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.regex.Pattern

/**
 * Every parameter has a default. prescriptionName, opened and type are the only var properties.
 * opened and type have no SerializedName and are the last two values written to the parcel.
 */
data class Prescription(
    @SerializedName("objectId")
    val id: String? = null,
    @SerializedName("protocol")
    val protocol: String? = null,
    @SerializedName("prescriptionName")
    var prescriptionName: String = "",
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("status")
    val statusList: RecipeStatus? = null,
    @SerializedName("statusHistory")
    val statusHistory: List<RecipeStatus>? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("clientGroup")
    val clientGroup: String? = null,
    @SerializedName("files")
    val files: List<Files>? = null,
    @SerializedName("products")
    val products: List<String>? = null,
    @SerializedName("regionalCouncil")
    val regionalCouncil: Long? = null,
    @SerializedName("approvedProducts")
    private val approvedProducts: List<ProductDetails>? = null,
    @SerializedName("refusedProducts")
    private val refusedProducts: List<ProductDetails>? = null,
    @SerializedName("prescriptionDate")
    val prescriptionDate: String? = null,
    @SerializedName("createdAt")
    val prescriptionSentDate: String? = null,
    @SerializedName("ddd")
    val ddd: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("socialId")
    val socialId: String? = null,
    @SerializedName("slaTime")
    val slaTimeLeft: String? = null,
    @SerializedName("prescriptionExpired")
    private val prescriptionExpired: Boolean = false,
    var opened: Boolean = false,
    var type: RecipeType = RecipeType.REGULAR
) : Parcelable {
    // Remaining SLA time in milliseconds, or null when it is blank or negative
    val slaTimer: Long?
        get() {
            // A null slaTimeLeft skips the let block and the getter yields null. The return
            // statements inside the block leave the getter itself.
            return slaTimeLeft?.let {
                if (it.isNotBlank() && !it.contains("-")) {
                    // Strips the fractional seconds, a "." after the last ":", before the fields are
                    // split. Without one, the string is kept whole.
                    val slaFormatted = if (it.lastIndexOf(".") > it.lastIndexOf(":")) it.substringBeforeLast(".") else it
                    // Drops an optional days prefix up to the first ".", then splits hours,
                    // minutes and seconds. When there is no ".", substringAfter returns the whole
                    // string, so "02:30:15" splits as is.
                    val sla =
                        slaFormatted.substringAfter(".").split(":")
                    // Days are read from the unformatted string, only when it starts with digits
                    // and a dot, and each counts as 24 hours. For example, "1.02:30:15.500" gives
                    // 24, and "02:30:15" gives 0.
                    val slaDays =
                        if (Pattern.compile("^\\d+\\.").matcher(it).find()) {
                            (it.substringBefore(".").toInt() * 24)
                        } else {
                            0
                        }
                    val slaTimerInHours = sla[0].toInt() + (slaDays)
                    // Worked through for "1.02:30:15.500": sla is [02, 30, 15] and the hours are
                    // 24 + 2 = 26, so the result is 93,600,000 + 1,800,000 + 15,000 = 95,415,000
                    // ms. With fewer than three fields, indexing throws IndexOutOfBoundsException.
                    // Non-digit fields make toInt or toLong throw NumberFormatException.
                    return (slaTimerInHours.toLong() * 60 * 60 * 1000) + (sla[1].toLong() * 60 * 1000) + (sla[2].toLong() * 1000)
                } else {
                    return null
                }
            }
        }


    val prescriptionStatus: PrescriptionStatus
        get() {
            // Branch order decides the result. Status ids 1 and 6 win over product results, and
            // product results win over ids -1, 2, 4 and 3. For example, status id 3 with products
            // of status [1, 3] gives ANALYSIS_COMPLETED, because not all products are 2 or 3 and
            // one is 1.
            val status = when {
                statusList?.idStatus == 1 -> PrescriptionStatus.NO_IMAGE
                statusList?.idStatus == 6 -> PrescriptionStatus.ANALYSING
                this.hasOnlyReprovedProducts -> PrescriptionStatus.REPROVED
                this.hasApprovedProducts -> PrescriptionStatus.ANALYSIS_COMPLETED
                // Reached only when no product has status 1 and not every product is 2 or 3. So
                // the list needs an expired product, a product of status 2 or 3, and some other
                // status.
                !this.hasApprovedProducts && this.hasExpiredProducts && this.hasReprovedProducts -> PrescriptionStatus.EXPIRED
                statusList?.idStatus == -1 -> PrescriptionStatus.EXPIRED
                statusList?.idStatus == 2 -> PrescriptionStatus.ANALYSIS_COMPLETED
                statusList?.idStatus == 4 -> PrescriptionStatus.ANALYSIS_COMPLETED
                statusList?.idStatus == 3 -> PrescriptionStatus.REPROVED
                else -> PrescriptionStatus.ANALYSING
            }
            // Only ANALYSIS_COMPLETED is turned into EXPIRED. isPrescriptionExpired is also true
            // when mergedProducts is null, so status id 2 or 4 with no product lists ends as
            // EXPIRED.
            return if (status == PrescriptionStatus.ANALYSIS_COMPLETED && (this.isPrescriptionExpired() || prescriptionExpired)) PrescriptionStatus.EXPIRED else status
        }

    val mergedProducts: List<ProductDetails>?
        get() {
            // Returns the non-null list when only one is present, and null when both are null.
            // When both are present, it returns refused products followed by approved ones. The
            // list is built again on every read, and the status getters read it several times.
            return try {
                if (refusedProducts == null && approvedProducts != null) return approvedProducts
                if (approvedProducts == null && refusedProducts != null) return refusedProducts
                approvedProducts?.let { refusedProducts!!.plus(it) }
            } catch (e: NullPointerException) {
                null
            }
        }

    // True when mergedProducts is null, when the prescriptionExpired flag is set, or when every
    // product of status 1 is expired. Since all on an empty list is true, a non-null list with no
    // status-1 product, even an empty one, counts as expired.
    fun isPrescriptionExpired(): Boolean {
        return (this.mergedProducts?.let {
            it.filter { it.productsStatus?.idStatus == 1 }.all { it.isExpired() }
        } ?: false) || prescriptionExpired || (this.mergedProducts == null)
    }

    // False when mergedProducts is null or empty.
    val hasExpiredProducts: Boolean get() = this.mergedProducts?.any { it.isExpired() } ?: false
    private val hasApprovedProducts: Boolean
        get() {
            return this.mergedProducts?.any { it.productsStatus?.idStatus == 1 } ?: false
        }
    // Counts both status 2 and status 3 as reproved, the same set hasOnlyReprovedProducts checks.
    val hasReprovedProducts: Boolean
        get() {
            return this.mergedProducts?.any {
                it.productsStatus?.idStatus == 2 || it.productsStatus?.idStatus == 3
            } ?: false
        }
    private val hasOnlyReprovedProducts: Boolean
        get() {
            // takeIf turns an empty list into null, so null or empty gives false and cannot
            // produce REPROVED in prescriptionStatus.
            return this.mergedProducts?.takeIf { it.isNotEmpty() }?.all {
                it.productsStatus?.idStatus == 2 || it.productsStatus?.idStatus == 3
            } ?: false
        }

    // No file descriptors are written.
    override fun describeContents() = 0

    // Fields must be written in exactly the argument order Creator.createFromParcel reads them.
    // Each nullable object or list is preceded by an int flag: 0 for null, 1 for present. A
    // present list is followed by its size, and then each element writes itself.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also { parcel ->
            parcel.writeString(id)
            parcel.writeString(protocol)
            parcel.writeString(prescriptionName)
            parcel.writeString(username)
            if (statusList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                statusList.writeToParcel(parcel, flags)
            }
            if (statusHistory == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(statusHistory.size)
                statusHistory.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(cardNumber)
            parcel.writeString(customerId)
            parcel.writeString(clientGroup)
            if (files == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(files.size)
                files.forEach { it.writeToParcel(parcel, flags) }
            }
            // writeStringList records null itself, so no presence flag is written, and
            // createStringArrayList reads it back.
            parcel.writeStringList(products)
            if (regionalCouncil == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(regionalCouncil)
            }
            if (approvedProducts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(approvedProducts.size)
                approvedProducts.forEach { it.writeToParcel(parcel, flags) }
            }
            if (refusedProducts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(refusedProducts.size)
                refusedProducts.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(prescriptionDate)
            parcel.writeString(prescriptionSentDate)
            parcel.writeString(ddd)
            parcel.writeString(phoneNumber)
            parcel.writeString(socialId)
            parcel.writeString(slaTimeLeft)
            // Booleans are written as ints and read back with != 0.
            parcel.writeInt(if (prescriptionExpired) 1 else 0)
            parcel.writeInt(if (opened) 1 else 0)
            // Stored by constant name and restored with valueOf, which throws
            // IllegalArgumentException for a name that is not a RecipeType constant.
            parcel.writeString(type.name)
        }
    }

    // Compares every constructor property, including the private product lists and the mutable
    // prescriptionName, opened and type. Two copies that differ only in opened are unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Prescription) return false

        if (id != other.id) return false
        if (protocol != other.protocol) return false
        if (prescriptionName != other.prescriptionName) return false
        if (username != other.username) return false
        if (statusList != other.statusList) return false
        if (statusHistory != other.statusHistory) return false
        if (cardNumber != other.cardNumber) return false
        if (customerId != other.customerId) return false
        if (clientGroup != other.clientGroup) return false
        if (files != other.files) return false
        if (products != other.products) return false
        if (regionalCouncil != other.regionalCouncil) return false
        if (approvedProducts != other.approvedProducts) return false
        if (refusedProducts != other.refusedProducts) return false
        if (prescriptionDate != other.prescriptionDate) return false
        if (prescriptionSentDate != other.prescriptionSentDate) return false
        if (ddd != other.ddd) return false
        if (phoneNumber != other.phoneNumber) return false
        if (socialId != other.socialId) return false
        if (slaTimeLeft != other.slaTimeLeft) return false
        if (prescriptionExpired != other.prescriptionExpired) return false
        if (opened != other.opened) return false
        if (type != other.type) return false

        return true
    }

    // Combines the same fields as equals with multiplier 31, null as 0 and booleans as 1 or 0. A
    // field added to equals must be added here too, or equal objects could hash differently.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + prescriptionName.hashCode()
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (statusList?.hashCode() ?: 0)
        result = 31 * result + (statusHistory?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (clientGroup?.hashCode() ?: 0)
        result = 31 * result + (files?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (regionalCouncil?.hashCode() ?: 0)
        result = 31 * result + (approvedProducts?.hashCode() ?: 0)
        result = 31 * result + (refusedProducts?.hashCode() ?: 0)
        result = 31 * result + (prescriptionDate?.hashCode() ?: 0)
        result = 31 * result + (prescriptionSentDate?.hashCode() ?: 0)
        result = 31 * result + (ddd?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (socialId?.hashCode() ?: 0)
        result = 31 * result + (slaTimeLeft?.hashCode() ?: 0)
        result = 31 * result + (if (prescriptionExpired) 1 else 0)
        result = 31 * result + (if (opened) 1 else 0)
        result = 31 * result + type.hashCode()
        return result
    }

    companion object {
        const val  NON_REGULAR_ID = "non-regular-id"

        @JvmField
        val CREATOR: Parcelable.Creator<Prescription> = Creator()
    }

    class Creator : Parcelable.Creator<Prescription> {
        override fun createFromParcel(parcel: Parcel): Prescription {
            // Kotlin evaluates arguments left to right, so the reads consume the parcel in the
            // order writeToParcel wrote it. A flag of 0 gives null; otherwise List(size) reads the
            // size and then that many elements. prescriptionName is written from a non-null
            // String, so its !! holds for parcels made by writeToParcel.
            return Prescription(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else RecipeStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { RecipeStatus.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Files.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProductDetails.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProductDetails.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                RecipeType.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Prescription?> {
            return arrayOfNulls(size)
        }
    }

    // The constructor defaults to REGULAR. The constant names form part of the parcel format
    // through type.name and valueOf.
    enum class RecipeType {
        REGULAR,
        LOADING,
        NO_MORE_RECIPES,
        LOAD_MORE_RECIPES,
    }
}
