/*
 * Models a customer account that Gson maps from JSON and that Android components pass to each
 * other as a hand-written Parcelable. writeToParcel flattens the fields in a fixed order, and
 * createFromParcel reads that same sequence back to rebuild the instance. Dependents and holder
 * are themselves Customers, so both directions recurse through this class. Status, role,
 * customerId, term, benefit and bank rely on their own parcel code.
 */
package com.alsafen.vidalink.model.domain.login

import android.os.Parcel
import android.os.Parcelable

import com.alsafen.vidalink.model.domain.refund.BankAccountDetails
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.google.gson.annotations.SerializedName

import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Most fields map to JSON through SerializedName: customerId reads the key customer and
 * isPayrollPaymentMethod reads hasPayroll, while holder and term carry no annotation.
 */
class Customer(
    @field:SerializedName("userId")
    var userId: Long? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("nickName")
    var nickName: String? = null,
    @field:SerializedName("socialId")
    var socialId: String? = null,
    @field:SerializedName("birthdate")
    var birthdate: Date? = null,
    @field:SerializedName("isBlocked")
    var isBlocked: Boolean = false,
    @field:SerializedName("isHolder")
    var isHolder: Boolean = false,
    @field:SerializedName("dependents")
    var dependents: Array<Customer>? = null,
    @field:SerializedName("status")
    var status: CustomerStatus? = null,
    @field:SerializedName("cardNumber")
    var cardNumber: String? = null,
    @field:SerializedName("presentationCardNumber")
    var presentationCardNumber: String? = null,
    @field:SerializedName("acceptSMS")
    var acceptSMS: Boolean? = null,
    @field:SerializedName("phone")
    var phone: String? = null,
    @field:SerializedName("role")
    var role: Role? = null,
    @field:SerializedName("familyGroupId")
    var familyGroupId: String? = null,
    @field:SerializedName("customer")
    var customerId: CustomerId? = null,
    var holder: Customer? = null,
    var term: Term? = null,
    @field:SerializedName("benefit")
    var benefit: CustomerBenefit? = null,
    @field:SerializedName("bank")
    var bank: BankAccountDetails? = null,
    @field:SerializedName("hasPayroll")
    var isPayrollPaymentMethod: Boolean = true
): Parcelable {
    // Returns 0, so no special contents such as file descriptors are declared.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 for a value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a null userId writes only 0, while a userId of 42 writes 1 and then the long
        // 42; createFromParcel reads the flag before deciding whether a long follows.
        val userId = this.userId
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        // Strings need no flag because Parcel.writeString records null itself, and the same holds
        // for birthdate through writeSerializable.
        dest.writeString(name)
        dest.writeString(nickName)
        dest.writeString(socialId)
        dest.writeSerializable(birthdate)
        // Booleans are written as the ints 1 or 0 and read back as != 0.
        dest.writeInt(if (isBlocked) 1 else 0)
        dest.writeInt(if(isHolder) 1 else 0)
        // Dependents are written as a flag, then a count, then each dependent's full Customer
        // layout in turn; two dependents give 1, 2, layout, layout.
        val dependents = this.dependents
        if (dependents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dependents.size)
            dependents.forEach { dep ->
                dep.writeToParcel(dest, flags)
            }
        }
        val status = this.status
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested objects write their own layouts inline, so their readers must consume exactly
            // what these writers emit, or every later field shifts.
            status.writeToParcel(dest, flags)
        }
        dest.writeString(cardNumber)
        dest.writeString(presentationCardNumber)
        // acceptSMS has three states: flag 0 means null, otherwise flag 1 is followed by 1 for
        // true or 0 for false.
        val acceptSMS = this.acceptSMS
        if (acceptSMS == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (acceptSMS) 1 else 0)
        }
        dest.writeString(phone)
        val role = this.role
        if (role == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written with Role's own writeToParcel but read through parcelize's
            // parcelableCreator, so both must produce and expect one layout.
            role.writeToParcel(dest, flags)
        }
        dest.writeString(familyGroupId)
        val customerId = this.customerId
        if (customerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerId.writeToParcel(dest, flags)
        }
        val holder = this.holder
        if (holder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The holder is a full Customer and is nested recursively, like a dependent.
            holder.writeToParcel(dest, flags)
        }
        val term = this.term
        if (term == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            term.writeToParcel(dest, flags)
        }
        val benefit = this.benefit
        if (benefit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            benefit.writeToParcel(dest, flags)
        }
        val bank = this.bank
        if (bank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bank.writeToParcel(dest, flags)
        }
        // This is the last field, so a new field goes here and at the matching point at the end of
        // createFromParcel.
        dest.writeInt(if (isPayrollPaymentMethod) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<Customer> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; reordering or adding a field
         * on one side only misreads every value after it.
         */
        override fun createFromParcel(parcel: Parcel): Customer {
            val userId = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()
            val nickName = parcel.readString()
            val socialId = parcel.readString()
            // Cast back to Date?, so a null birthdate written by writeSerializable reads back as
            // null.
            val birthdate = parcel.readSerializable() as Date?
            val isBlocked = parcel.readInt() != 0
            val isHolder = parcel.readInt() != 0
            val dependents = if (parcel.readInt() == 0) {
                null
            } else {
                // The array size comes from the count written after the flag, and each element is
                // built by a recursive call to this same creator.
                Array(parcel.readInt()) { Customer.createFromParcel(parcel) }
            }
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                CustomerStatus.createFromParcel(parcel)
            }
            val cardNumber = parcel.readString()
            val presentationCardNumber = parcel.readString()
            val acceptSMS = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val phone = parcel.readString()
            val role = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<Role>().createFromParcel(parcel)
            }
            val fmailyGroupId = parcel.readString()
            val customer = if (parcel.readInt() == 0) {
                null
            } else {
                CustomerId.createFromParcel(parcel)
            }
            val holder = if (parcel.readInt() == 0) {
                null
            } else {
                Customer.createFromParcel(parcel)
            }
            val protection = if (parcel.readInt() == 0) {
                null
            } else {
                Term.createFromParcel(parcel)
            }
            val benefit = if (parcel.readInt() == 0) {
                null
            } else {
                CustomerBenefit.createFromParcel(parcel)
            }
            val bank = if (parcel.readInt() == 0) {
                null
            } else {
                BankAccountDetails.createFromParcel(parcel)
            }
            val isPayrollPaymentMethod = parcel.readInt() != 0
            // Arguments are positional and must follow the constructor's parameter order: customer
            // fills customerId, fmailyGroupId fills familyGroupId and protection fills term.
            return Customer(
                userId,
                name,
                nickName,
                socialId,
                birthdate,
                isBlocked,
                isHolder,
                dependents,
                status,
                cardNumber,
                presentationCardNumber,
                acceptSMS,
                phone,
                role,
                fmailyGroupId,
                customer,
                holder,
                protection,
                benefit,
                bank,
                isPayrollPaymentMethod
            )
        }

        /**
         * Returns an array of size nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
