/*
 * Process-wide singleton holding the current session state: customers, the gateway token, quiz
 * answers, refund selection, contact data and the campaigns already shown. Any code may read and
 * write its fields directly. initializeFields returns it to an empty state.
 */
package com.alsafen.vidalink.model.domain

import android.content.Intent

import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.quiz.ValidateQuiz

object VidalinkSession {
    var customers = ArrayList<Customer>()
    var customersPositionList: List<Customer> = ArrayList()
    var companyList: List<String> = ArrayList()
    var customer: Customer? = null
    /**
     * Token reply from the gateway. It is null until assigned and again after initializeFields.
     */
    var uniqueToken: TokenGatewayResponse? = null
    var sessionId: String? = null
    var fcmToken: String? = null
    var holderBirthDate: String? = null
    var answers = ArrayList<ValidateQuiz>()
    var refundID: Long = 0L
    var pushIntent: Intent? = null
    var deviceId: String? = null
    var listMedicines = ArrayList<String>()
    var refundCustomer: Customer? = null
    var refundReasonID: Int = 0
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    /** The marketing campaigns shown in this run (their preferences keys). */
    var openedCampaigns = HashSet<String>()

    /**
     * Replaces each collection with a new empty instance instead of clearing it, so lists handed
     * out earlier keep their old contents. pushIntent is left unchanged here.
     */
    fun initializeFields() {
        this.customer = null
        this.customers = ArrayList()
        this.customersPositionList = ArrayList()
        this.companyList = ArrayList()
        this.uniqueToken = null
        this.sessionId = null
        this.fcmToken = null
        this.holderBirthDate = null
        this.answers = ArrayList()
        this.listMedicines = ArrayList()
        this.refundCustomer = null
        this.refundReasonID = 0
        this.refundID = 0
        this.name = null
        this.phone = null
        this.email = null
        this.deviceId = null
        this.openedCampaigns = HashSet()
    }
}
