/*
 * Declares the operations on locally kept session data: the payroll payment flag, the session id,
 * the customer list and the current customer, and the checks on a saved token for renewal and for
 * showing a timer. It also covers two separate logs, token logs and general logs, each with add,
 * read and delete-by-position calls.
 */
package com.alsafen.vidalink.model.usecase.data

import com.alsafen.vidalink.model.domain.log.GeneralLogBody
import com.alsafen.vidalink.model.domain.log.TokenLogBody
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.serviceToken.TokenCreateResponse

interface DataUseCaseContract {



    fun setIsPaymentMethodPayroll(isPayroll: Boolean)

    fun isPaymentMethodPayroll(): Boolean

    fun getSessionId(): String?

    fun getCustomers(): List<Customer>

    fun setCustomers(customers: ArrayList<Customer>)

    fun getCustomer(): Customer?

    fun getCustomerById(mUserId: Long?, isHolder: Boolean): Customer?

    fun checkIfNeedNewToken(savedToken: TokenCreateResponse): Boolean

    fun checkIfNeedShowTimer(
        savedToken: TokenCreateResponse,
        displayTime: String
    ): Boolean

    fun addLog(tokenLogBody: TokenLogBody)

    fun getLogs(): List<TokenLogBody>

    fun deleteLogsByPosition(listToDelete: List<Int>)


    fun addGeneralLog(generalLogBody: GeneralLogBody)

    fun getGeneralLogs(): List<GeneralLogBody>

    fun deleteGeneralLogsByPosition(listToDelete: List<Int>)

}
