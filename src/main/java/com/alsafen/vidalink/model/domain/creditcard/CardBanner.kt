/*
 * Describes a card banner by id, image resource and name. The companion holds drawable resource
 * ids for the Visa, Mastercard, Amex and Elo banners.
 */
package com.alsafen.vidalink.model.domain.creditcard

import com.alsafen.vidalink.R

class CardBanner(
    val id: Int,
    val imgId: Int,
    val name: String
) {

    companion object {
        @JvmField
        val BANNER_VISA = R.drawable.ic_vt_banner_card_visa
        @JvmField
        val BANNER_MASTER = R.drawable.ic_vt_banner_card_master
        @JvmField
        val BANNER_AMEX = R.drawable.ic_vt_banner_card_amex
        @JvmField
        val BANNER_ELO = R.drawable.ic_vt_banner_card_elo
    }

}
