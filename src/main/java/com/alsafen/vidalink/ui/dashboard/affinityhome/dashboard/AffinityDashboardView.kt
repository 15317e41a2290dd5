/*
 * Contract that AffinityDashboardPresenter drives: it highlights menu items, moves the selection
 * indicator, opens each dashboard and medicine screen, records log tags and checks location, on
 * top of BaseDashboardView.
 */
package com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard

import android.os.Bundle

import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.ui.dashboard.BaseDashboardView

interface AffinityDashboardView : BaseDashboardView {
    fun selectItemMenu(itemId: Int)

    fun moveSelectedToHome()

    fun moveSelectedToProduct()

    fun moveSelectedToReport()

    fun moveSelectedToNetwork()

    fun moveSelectedToCard()

    fun recordScreenTag()

    /**
     * ct and cardNumber are nullable because the presenter reads them from preferences, which may
     * hold no logged customer.
     */
    fun recordLogTag(ct: String?, cardNumber: String?, tag: String)

    fun callProfileScreen()

    fun closeApp()

    fun callCardScreen()

    /**
     * The presenter checks this to decide whether to run the base card-reopen logic before opening
     * the card screen.
     */
    fun cardScreenAlreadyExist(): Boolean

    fun callReportScreen()

    fun verifyLocationIsTurnOn(): Boolean

    /**
     * msgId defaults to null; the network paths pass a string resource, and the medicine details
     * path passes none.
     */
    fun showLocationPermissionDialog(msgId: Int? = null)

    val urlExtra: String?

    fun callMedicineDetailsScreen(bundle: Bundle?)

    fun callMedicineSearchScreen()

    fun callMedicineCategoryScreen(bundle: Bundle?)

    fun callBarcodeScreen()

    fun setBottomNavigationItems(bottomNavigationItems: List<HomeOption>)
}
