/*
 * Pairs a customer id string with a BankAccountDetails object under the "customerId" and "bank"
 * keys.
 */
package com.alsafen.vidalink.model.domain.refund

import com.google.gson.annotations.SerializedName

class UserBankDetails(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("bank")
    val bank: BankAccountDetails
){
}
