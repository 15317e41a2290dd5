package com.alsafen.vidalink.model.usecase.data

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.domain.log.GeneralLogBody
import com.alsafen.vidalink.model.domain.log.TokenLogBody
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.serviceToken.TokenCreateResponse
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory

class VidalinkDataUseCase(
    private val dataHelper: DataHelperContract,
    private val preferencesFactory: IPreferencesFactory
) : DataUseCaseContract {

    /**
     * Kept on the logged customer, and on the saved one so that it outlives the session.
     */
    override fun setIsPaymentMethodPayroll(isPayroll: Boolean) {
        dataHelper.getCustomer()?.let {
            it.isPayrollPaymentMethod = isPayroll
            dataHelper.setCustomer(it)
        }
        preferencesFactory.getLoggedCustomer2()?.let {
            it.isPayrollPaymentMethod = isPayroll
            preferencesFactory.setLoggedCustomer2(it)
        }
    }

    override fun isPaymentMethodPayroll(): Boolean =
        (dataHelper.getCustomer() ?: preferencesFactory.getLoggedCustomer2())?.isPayrollPaymentMethod ?: true

    override fun getSessionId(): String? = dataHelper.sessionId

    override fun getCustomers(): List<Customer> = dataHelper.getCustomers().orEmpty()

    override fun setCustomers(customers: ArrayList<Customer>) = dataHelper.setCustomers(customers)

    override fun getCustomer(): Customer? = dataHelper.getCustomer()

    /**
     * Looks in the logged customer's family (the customer, its holder and dependents) and the
     * customers list for the one with this user id and role.
     */
    override fun getCustomerById(mUserId: Long?, isHolder: Boolean): Customer? {
        val customer = getCustomer()
        val family = listOfNotNull(customer, customer?.holder) + customer?.dependents.orEmpty() + getCustomers()
        return family.firstOrNull { it.userId == mUserId && it.isHolder == isHolder }
    }

    /**
     * A token with no expiry, or one already expired, needs a new one.
     */
    override fun checkIfNeedNewToken(savedToken: TokenCreateResponse): Boolean =
        (savedToken.dataTokenCreate?.expirationDateInMillis ?: 0) <= System.currentTimeMillis()

    /**
     * The countdown shows once the token has displayTime seconds or less left, until it expires.
     */
    override fun checkIfNeedShowTimer(savedToken: TokenCreateResponse, displayTime: String): Boolean {
        val seconds = displayTime.toIntOrNull() ?: return false
        val validFor = savedToken.dataTokenCreate?.getValidFor() ?: return false
        return validFor in 1..seconds
    }

    override fun addLog(tokenLogBody: TokenLogBody) {
        tokenLogs.add(tokenLogBody)
    }

    override fun getLogs(): List<TokenLogBody> = tokenLogs.toList()

    override fun deleteLogsByPosition(listToDelete: List<Int>) = deleteByPosition(tokenLogs, listToDelete)

    override fun addGeneralLog(generalLogBody: GeneralLogBody) {
        generalLogs.add(generalLogBody)
    }

    override fun getGeneralLogs(): List<GeneralLogBody> = generalLogs.toList()

    override fun deleteGeneralLogsByPosition(listToDelete: List<Int>) = deleteByPosition(generalLogs, listToDelete)

    /**
     * Positions refer to the list as getLogs/getGeneralLogs returned it, so they are removed from
     * the last one down.
     */
    private fun <T> deleteByPosition(logs: MutableList<T>, listToDelete: List<Int>) {
        listToDelete.distinct().sortedDescending().forEach { if (it in logs.indices) logs.removeAt(it) }
    }

    companion object {
        /**
         * Logs wait here, for the whole run of the app, until the server acknowledges them.
         */
        private val tokenLogs = mutableListOf<TokenLogBody>()
        private val generalLogs = mutableListOf<GeneralLogBody>()
    }
}
