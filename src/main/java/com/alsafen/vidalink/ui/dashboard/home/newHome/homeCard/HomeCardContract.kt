package com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard

import com.alsafen.vidalink.ui.dashboard.card.basecard.BaseCardContract

/** The card in the home carousel. */
interface HomeCardContract {
    interface Presenter : BaseCardContract.Presenter
}
