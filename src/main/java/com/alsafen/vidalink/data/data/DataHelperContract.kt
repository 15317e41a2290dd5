/*
 * Puts read and write access to per-session state (customers, gateway token, identifiers and push
 * data) behind one interface, so callers need not know where the values live.
 */
package com.alsafen.vidalink.data.data

import android.content.Intent
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.login.Customer
import java.util.ArrayList
import java.util.Date

interface DataHelperContract {
    fun getCustomer(): Customer?
    fun setCustomer(save: Customer)
    fun getCustomers(): List<Customer>?
    fun setCustomers(customers: ArrayList<Customer>)
    fun setUniqueToken(uniqueToken: TokenGatewayResponse?)
    var sessionId: String?
    val deviceId: String?
    fun setBirthDate(birthDate: Date)
    val bearerToken: String
    var phone: String?
    var fcmToken: String?
    var pushIntent: Intent?
}
