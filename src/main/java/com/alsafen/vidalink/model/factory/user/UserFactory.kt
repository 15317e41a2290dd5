/*
 * Builds home screen data from the customer held by the data helper: the list of member cards and
 * the greeting name. Both methods read mDataHelper.getCustomer() on every call. With no customer
 * they return an empty list and null.
 */
package com.alsafen.vidalink.model.factory.user

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.CustomerBenefit

class UserFactory(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : UserFactoryContract {

    /**
     * Dependents are added only for a holder. When a dependent is logged in, the list holds that
     * one card even if its dependents field is set.
     */
    override fun getCards(): ArrayList<Card> {
        val customer = mDataHelper.getCustomer() ?: return arrayListOf()
        val cards = arrayListOf(toCard(customer))
        if (customer.isHolder) customer.dependents?.forEach { cards.add(toCard(it, customer)) }
        return cards
    }

    override fun getGreetingName(): String? {
        val customer = mDataHelper.getCustomer() ?: return null
        // A blank nickname falls through to the name, which is trimmed and split on spaces. For
        // example, " Ana Lima " gives "Ana". A name that is blank after trimming gives null.
        return customer.nickName?.takeIf { it.isNotBlank() }
            ?: customer.name?.trim()?.split(" ")?.firstOrNull()?.takeIf { it.isNotBlank() }
    }

    /**
     * holder is passed only for dependents. A dependent missing its own customerId or benefit
     * takes the holder's, so it still gets the company name and affinity flag. deviceId is the
     * same on every card.
     */
    private fun toCard(customer: Customer, holder: Customer? = null) = Card(
        name = customer.name,
        userId = customer.userId,
        company = (customer.customerId ?: holder?.customerId)?.name,
        deviceId = mDataHelper.deviceId,
        cardNumber = customer.cardNumber,
        role = customer.role,
        isHolder = customer.isHolder,
        presentationCardNumber = customer.presentationCardNumber,
        isAffinityUser = (customer.benefit ?: holder?.benefit)?.code == CustomerBenefit.AFFINITY_CODE
    )
}
