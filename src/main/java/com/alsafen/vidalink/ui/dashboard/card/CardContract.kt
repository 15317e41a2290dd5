package com.alsafen.vidalink.ui.dashboard.card

import com.alsafen.vidalink.ui.dashboard.card.basecard.BaseCardContract

/** The card on the Card tab. */
interface CardContract {
    interface Presenter : BaseCardContract.Presenter
}
