/*
 * Implements DataHelperContract as a pass-through to the VidalinkSession object, so every instance
 * reads and writes the same shared values. These include the token RetrofitConfig's interceptor
 * stores after a refresh. Each getter reads VidalinkSession at the moment it is called.
 */
package com.alsafen.vidalink.data.data

import android.content.Intent
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.Customer
import java.util.ArrayList
import java.util.Date

class VidaLinkSessionHelper : DataHelperContract {

    /**
     * With no stored token, the null access_token is interpolated as text, giving "Bearer null".
     */
    override val bearerToken: String
        get() = "Bearer ${VidalinkSession.uniqueToken?.access_token}"

    override fun getCustomer(): Customer? = VidalinkSession.customer
    override fun setCustomer(save: Customer) {VidalinkSession.customer = save}

    override var sessionId: String?
        get() = VidalinkSession.sessionId
        set(value) {VidalinkSession.sessionId = value}

    override val deviceId: String?
        get() = VidalinkSession.deviceId

    override var phone: String?
        get() = VidalinkSession.phone
        set(value) {VidalinkSession.phone = value}

    override var fcmToken: String?
        get() = VidalinkSession.fcmToken
        set(value) {VidalinkSession.fcmToken = value}

    override var pushIntent: Intent?
        get() = VidalinkSession.pushIntent
        set(value) {VidalinkSession.pushIntent = value}

    override fun getCustomers(): List<Customer>? =  VidalinkSession.customers
    override fun setCustomers(customers: ArrayList<Customer>) {
        VidalinkSession.customers = customers
    }
    override fun setUniqueToken(uniqueToken: TokenGatewayResponse?) {
        VidalinkSession.uniqueToken = uniqueToken
    }
    /**
     * Only updates an existing customer; when VidalinkSession.customer is null, the date is
     * dropped.
     */
    override fun setBirthDate(birthDate: Date) { VidalinkSession.customer?.birthdate = birthDate }
}
