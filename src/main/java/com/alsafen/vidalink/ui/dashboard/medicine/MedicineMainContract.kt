/*
 * Defines the contract between the medicine main screen's view and its presenter. The presenter
 * receives location, clicks and screen-open events, and it answers through view callbacks for
 * product errors, location prompts, the scanner and the shopping list.
 */
package com.alsafen.vidalink.ui.dashboard.medicine

import com.alsafen.vidalink.model.domain.dashboard.medicine.LastPurchase
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.mvp.Contract

interface MedicineMainContract {

    interface View : Contract.View {

        fun errorOnGetProduct()

        fun productNotFound()

        fun errorGeneric()

        fun showLocationDialog()

        fun openScannerFragment()

        fun setShoppingList(productList: MutableList<LastPurchase>, hasEconomy: Boolean)

        fun noPurchaseFound(condition: Boolean)
    }

    interface Presenter : Contract.Presenter<View> {

        fun setLocation(latitude: Double, longitude: Double)

        fun prepareLocationDeniedRequest()

        fun onCardClick(product: Product)

        fun onSearchClick()

        fun openScanner()

        fun generateReportFamily()

        fun onSubtitleClick()

        fun onOpenScreen()

    }
}
