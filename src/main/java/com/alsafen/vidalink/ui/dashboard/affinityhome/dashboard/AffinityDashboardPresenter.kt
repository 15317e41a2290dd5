/*
 * Drives the affinity dashboard's navigation by keeping the current screen in mScreenSelected and,
 * on each action, telling the view which menu item to highlight, where to move the selection and
 * which screen to open. Most actions first log an analytics tag with the logged customer's id and
 * card number, read from preferences. Shared dashboard work (init, resume, icon clicks, tutorials,
 * card reopening, activity and permission results, company position) is delegated to a
 * BaseDashboardPresenter. That helper is given this presenter as its listener, so it can call
 * callProductScreenFromPush. Every view call goes through mView, so actions do nothing while no
 * view is attached. Back navigation reads mScreenSelected: on the home screen it closes the app,
 * and anywhere else it returns home.
 */
package com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard

import android.content.Intent
import android.os.Bundle

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IGetAuthenticationUseCase
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCaseContract
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.BaseDashboardPresenter

class AffinityDashboardPresenter(
    mDataUseCase: DataUseCaseContract,
    getUserUseCase: IGetUserUseCase,
    getAuthenticationUseCase: IGetAuthenticationUseCase,
    getTermUseCase: IGetTermUseCase,
    mUpdateInformationUseCase: UpdateInformationUseCaseContract,
    internalEvaluationUseCase: InternalEvaluationUseCaseContract,
    getStoreEvaluationUseCase: IGetStoreEvaluationUseCase,
    private val scheduler: SchedulerProvider,
    private val mPreferencesFactory: IPreferencesFactory,
    private val mLogFactory: LogFactoryContract,
    mFirebaseDataHelperContract: FirebaseDataHelperContract,
    mDataHelper: DataHelperContract,
    private val localApiFactory: ILocalApiFactory
) : BasePresenter<AffinityDashboardView>(),
    Contract.Presenter<AffinityDashboardView>,
    BaseDashboardPresenter.Listener {

    /**
     * Screen identifiers stored in mScreenSelected; onBottomNavigationItemClicked also compares
     * them against HomeOption.optionId.
     */
    companion object {
        const val HOME_SELECTED = 1
        const val PROFILE_SELECTED = 2
        const val CARD_SELECTED = 3
        const val NETWORK_SELECTED = 4
        const val PRODUCTS_SELECTED = 5
        const val REPORT_SELECTED = 6
        const val MEDICINE_DETAILS = 7
        const val MEDICINE_SEARCH = 8
        const val MEDICINE_CATEGORY = 9
        const val BARCODE_MEDICINE = 10
    }

    /**
     * Built during field initialization with TAG and listener passed by name; the remaining
     * arguments are passed by position and must match the base constructor's order.
     */
    private val base = BaseDashboardPresenter<AffinityDashboardView>(
        mDataUseCase,
        getUserUseCase,
        getAuthenticationUseCase,
        scheduler,
        mPreferencesFactory,
        getTermUseCase,
        mLogFactory,
        mUpdateInformationUseCase,
        mFirebaseDataHelperContract,
        internalEvaluationUseCase,
        getStoreEvaluationUseCase,
        mDataHelper,
        TAG = "AffinityDashboardPresenter",
        listener = this
    )

    /**
     * Starts at HOME_SELECTED, so a back press before any navigation closes the app.
     */
    private var mScreenSelected = HOME_SELECTED

    /**
     * The order is open home, fill the bottom navigation from localApiFactory, run the base init
     * with the view, then record the screen tag; nothing happens if no view is attached.
     */
    fun init() {
        mView?.let {
            it.callHomeScreen()
            it.setBottomNavigationItems(localApiFactory.loadAffinityNavigationOptions())
            base.onInit(it)
            it.recordScreenTag()
        }
    }

    fun onResume() {
        base.onResume()
    }

    /**
     * Each branch logs a tag and then navigates; an optionId that matches no branch is ignored
     * without logging.
     */
    fun onBottomNavigationItemClicked(homeOption: HomeOption) {
        mView?.let {
            // Both values are null when preferences hold no logged customer, and they are passed
            // to the log unchanged.
            val ct = mPreferencesFactory.getLoggedCustomer2()?.customerId?.id
            val cardNumber = mPreferencesFactory.getLoggedCustomer2()?.cardNumber
            when (homeOption.optionId) {
                HOME_SELECTED -> {
                    it.recordLogTag(
                        ct, cardNumber,
                        "menuafinidade_home_clique"
                    )
                    fetchTutorial("home")
                    base.onIconClicked()
                    mScreenSelected = HOME_SELECTED
                    it.selectItemMenu(HomeOption.HOME_ID)
                    it.moveSelectedToHome()
                }
                PROFILE_SELECTED -> {
                    it.recordLogTag(
                        ct, cardNumber,
                        "menuafinidade_cartao_clique"
                    )
                    callCard()
                }
                NETWORK_SELECTED -> {
                    it.recordLogTag(
                        ct, cardNumber,
                        "menuafinidade_extrato_clique"
                    )
                    callReport()
                }
                REPORT_SELECTED -> {
                    it.recordLogTag(
                        ct, cardNumber,
                        "menuafinidade_rede_clique"
                    )
                    // With location off, the method shows the dialog and returns before the
                    // tutorial, icon click or state change, so mScreenSelected keeps its previous
                    // value.
                    if (!it.verifyLocationIsTurnOn()) {
                        it.showLocationPermissionDialog(R.string.you_need_to_turn_on_location_to_search_pharmacy_locale)
                        return
                    }
                    fetchTutorial("network")
                    base.onIconClicked()
                    it.selectItemMenu(HomeOption.NETWORK_ID)
                    mScreenSelected = NETWORK_SELECTED
                    it.moveSelectedToNetwork()
                }
                7 -> {
                    it.recordLogTag(
                        ct, cardNumber,
                        "menuafinidade_produtos_clique"
                    )
                    fetchTutorial("product")
                    base.onIconClicked()
                    mScreenSelected = PRODUCTS_SELECTED
                    selectMenuProduct()
                }
            }
        }
    }

    /**
     * Listener callback from the base presenter; it only updates the state and highlight, with no
     * icon click and no callProductScreen call.
     */
    override fun callProductScreenFromPush() {
        mScreenSelected = PRODUCTS_SELECTED
        selectMenuProduct()
    }

    private fun selectMenuProduct() {
        mView?.let {
            it.moveSelectedToProduct()
            it.selectItemMenu(HomeOption.PRODUCT_ID)
        }
    }

    /**
     * Reached through changeMedicineScreens("MEDICINE"); unlike the push path, it also opens the
     * product screen.
     */
    private fun callProduct() {
        mView?.let {
            base.onIconClicked()
            mScreenSelected = PRODUCTS_SELECTED
            selectMenuProduct()
            it.callProductScreen()
        }
    }

    fun callReport() {
        mView?.let {
            base.onIconClicked()
            mScreenSelected = REPORT_SELECTED
            it.moveSelectedToReport()
            it.selectItemMenu(HomeOption.REPORT_ID)
            it.callReportScreen()
        }
    }

    /**
     * Used by back navigation and reopenHome; unlike the bottom-menu home branch, it also reopens
     * the home screen and calls wayToShowFeatures(true).
     */
    private fun onHomeClicked() {
        mView?.let {
            base.onIconClicked()
            mScreenSelected = HOME_SELECTED
            it.selectItemMenu(HomeOption.HOME_ID)
            it.moveSelectedToHome()
            it.callHomeScreen()
            base.wayToShowFeatures(true)
        }
    }

    /**
     * Sets PROFILE_SELECTED but moves the selection to home without highlighting a menu item;
     * because the state is not HOME_SELECTED, a back press then goes through onHomeClicked.
     */
    fun onConfigurationClicked() {
        mView?.let {
            it.recordLogTag(
                mPreferencesFactory.getLoggedCustomer2()?.customerId?.id,
                mPreferencesFactory.getLoggedCustomer2()?.cardNumber,
                "homeafinidade_bt_perfil_clique"
            )
            mScreenSelected = PROFILE_SELECTED
            it.moveSelectedToHome()
            it.callProfileScreen()
        }
    }

    fun onBackPressed() {
        // Example: after callCard the value is 3, so back calls onHomeClicked, which sets it to 1,
        // and a second back calls closeApp.
        val switchConditional = mScreenSelected
        mView?.let {
            if (switchConditional == HOME_SELECTED) {
                it.closeApp()
            } else {
                onHomeClicked()
            }
        }
    }

    fun onNetworkClicked() {
        mView?.recordLogTag(
            mPreferencesFactory.getLoggedCustomer2()?.customerId?.id,
            mPreferencesFactory.getLoggedCustomer2()?.cardNumber,
            "homeafinidade_bt_rede_clique"
        )
        callNetwork()
    }

    /**
     * Same location gate as the bottom-menu path: with location off, the dialog is shown and the
     * state does not change.
     */
    private fun callNetwork() {
        mView?.let {
            if (!it.verifyLocationIsTurnOn()) {
                it.showLocationPermissionDialog(R.string.you_need_to_turn_on_location_to_search_pharmacy_locale)
                return
            }
            base.onIconClicked()
            it.selectItemMenu(HomeOption.NETWORK_ID)
            mScreenSelected = NETWORK_SELECTED
            it.moveSelectedToNetwork()
            it.callNetworkScreen()
        }
    }

    fun onCardClicked() {
        mView?.recordLogTag(
            mPreferencesFactory.getLoggedCustomer2()?.customerId?.id,
            mPreferencesFactory.getLoggedCustomer2()?.cardNumber,
            "homeafinidade_bt_cartao_clique"
        )
        callCard()
    }

    /**
     * Used by the card button and by the bottom menu.
     */
    fun callCard() {
        mView?.let {
            base.onIconClicked()
            // When the view already holds a card screen, the base reopen logic runs before the
            // screen is called again.
            if (it.cardScreenAlreadyExist()) base.onReopenCard()
            mScreenSelected = CARD_SELECTED
            it.selectItemMenu(HomeOption.CARD_ID)
            it.moveSelectedToCard()
            it.callCardScreen()
        }
    }

    fun closeInternalEvaluation(isInternalClose: Boolean) {
        base.closeInternalEvaluation(isInternalClose)
    }

    fun reopenHome() {
        onHomeClicked()
    }

    /**
     * Delegates to the base presenter.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        base.onActivityResult(requestCode, resultCode, data)
    }

    fun getCompanyPosition(): Int {
        return base.getCompanyPosition()
    }

    fun setCompanyPosition(position: Int) {
        base.setCompanyPosition(position)
    }

    /**
     * Delegates to the base presenter.
     */
    fun getIsPopBackstack(): Boolean = base.getIsPopBackstack()

    /**
     * Routes medicine flow tags to screens and records each one's state, so back from any of them
     * returns home; an unknown tag does nothing.
     */
    fun changeMedicineScreens(tag: String, bundle: Bundle?) {
        mView?.let {
            when (tag) {
                "MEDICINEDETAILS" -> if (it.verifyLocationIsTurnOn()) {
                    mScreenSelected = MEDICINE_DETAILS
                    it.callMedicineDetailsScreen(bundle)
                } else {
                    // Called with the default message, unlike the network paths; the state is not
                    // changed.
                    it.showLocationPermissionDialog()
                }
                "MEDICINE" -> callProduct()
                "MEDICINECATEGORY" -> {
                    mScreenSelected = MEDICINE_CATEGORY
                    it.callMedicineCategoryScreen(bundle)
                }
                "MEDICINESEARCH" -> {
                    mScreenSelected = MEDICINE_SEARCH
                    it.callMedicineSearchScreen()
                }
                "BARCODE" -> {
                    mScreenSelected = BARCODE_MEDICINE
                    it.callBarcodeScreen()
                }
            }
        }
    }

    /**
     * Delegates to the base presenter.
     */
    private fun fetchTutorial(tutorialPage: String) {
        base.fetchTutorial(tutorialPage)
    }

    /**
     * Delegates to the base presenter.
     */
    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        base.onRequestPermissionResult(requestCode, grantResults)
    }
}
