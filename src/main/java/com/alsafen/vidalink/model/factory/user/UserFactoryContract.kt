package com.alsafen.vidalink.model.factory.user

import com.alsafen.vidalink.model.domain.dashboard.card.Card

/**
 * User data for the home screens (AffinityHomePresenter, NewHomePresenter).
 */
interface UserFactoryContract {
    /** The logged member's card first, then those of the dependents a holder sees. */
    fun getCards(): ArrayList<Card>

    /** The name the home greets: the nickname when set, else the first name. */
    fun getGreetingName(): String?
}
