/*
 * Contract the list presenter uses to read the passed-in sellers and to display them.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.list

import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.mvp.Contract

interface ListLocationView : Contract.View {
    fun getLocals(): ArrayList<SellerLocal>?
    fun showLocals(sellerLocalList: Array<SellerLocal>)
}
