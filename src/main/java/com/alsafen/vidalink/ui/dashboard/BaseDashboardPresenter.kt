/*
 * Coordinates dashboard start-up for any view type V. onInit must come first: it stores the view,
 * registers a destroy observer that clears every subscription and drops the view, logs the entry,
 * starts the session check, checks for an update, and routes either to a push screen or to the
 * feature flow. Only a session that passes goes on to the terms check, the pending-rating check
 * and a background information update. Rx chains subscribe on the io scheduler, and those that
 * touch the view observe on the ui scheduler. Tutorials work in two steps: showTutorialIfNeeded
 * records pendingTutorialPage, and onActivityResult clears it and opens that feature.
 */
package com.alsafen.vidalink.ui.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.domain.authentication.Diagnostic
import com.alsafen.vidalink.model.domain.report.Tutorial
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IGetAuthenticationUseCase
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCase
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCaseContract
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateDialogFragment
import com.alsafen.vidalink.utils.validation.VersionUtil

import io.reactivex.disposables.CompositeDisposable

/**
 * What both dashboards do on opening and while open: the session check (a revoked, restricted or
 * unknown session logs out), the terms check (a newer term than the member's opens the privacy
 * policy), the first pending pharmacy rating, the update prompt, the screen a push asks for, the
 * feature tutorials, the internal evaluation and the location permission answer.
 */
class BaseDashboardPresenter<V : BaseDashboardView>(
    private val dataUseCase: DataUseCaseContract,
    private val getUserUseCase: IGetUserUseCase,
    private val getAuthenticationUseCase: IGetAuthenticationUseCase,
    private val scheduler: SchedulerProvider,
    private val preferences: IPreferencesFactory,
    private val getTermUseCase: IGetTermUseCase,
    private val logFactory: LogFactoryContract,
    private val updateInformationUseCase: UpdateInformationUseCaseContract,
    private val firebaseDataHelper: FirebaseDataHelperContract,
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val getStoreEvaluationUseCase: IGetStoreEvaluationUseCase,
    private val dataHelper: DataHelperContract,
    private val TAG: String,
    private val listener: Listener
) {

    /**
     * Notified right after the view opens the products screen for a delivery_product push, so the
     * owner can react as well.
     */
    interface Listener {
        fun callProductScreenFromPush()
    }

    /**
     * Collects every subscription made here. Clearing it on the view's destroy disposes them, so
     * late results no longer reach the view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in onInit and nulled on destroy. Calls made through it are skipped before onInit and
     * after destroy.
     */
    private var mView: V? = null
    /**
     * Kept only for the view through the accessors below; nothing else in this class reads it.
     */
    private var companyPosition = 0
    /**
     * Only setIsPopBackstack changes it, and it sets it to true; nothing here sets it back to
     * false.
     */
    private var isPopBackstack = false

    /** The feature whose tutorial is on screen; it opens when the tutorial closes. */
    var pendingTutorialPage: String? = null
        /**
         * Written only by showTutorialIfNeeded and cleared only by onActivityResult.
         */
        private set

    fun onInit(view: V) {
        mView = view
        // When lifecycle() returns null, no observer is registered.
        view.lifecycle()?.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                disposables.clear()
                mView = null
            }
        })
        internalEvaluationUseCase.registerEnterLog()
        checkSession()
        // Runs right after the session check starts, without waiting for its result.
        checkUpdate()
        // A null answer counts as false and goes to the home feature flow.
        if (view.isPushOrigin() == true) openPushScreen(view) else wayToShowFeatures(true)
    }

    fun onResume() {
        mView?.let { if (it.needToShowInternalEvaluationAgain()) it.showInternalEvaluationAgain() }
    }

    private fun checkSession() {
        disposables.add(
            getAuthenticationUseCase.execute()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    when (response.diagnostic?.code) {
                        // These three codes log the member out and skip every later check. Any
                        // other code, including a null diagnostic, continues.
                        Diagnostic.SESSION_REVOKED, Diagnostic.SESSION_RESTRICTED, Diagnostic.SESSION_NOT_FOUND ->
                            mView?.logoff()
                        else -> {
                            // Terms and pending ratings are checked only after the session has
                            // passed.
                            checkTerms()
                            checkPendingRatings()
                            // Fire-and-forget: it has no observeOn and no view effect, and its
                            // errors are ignored.
                            disposables.add(
                                updateInformationUseCase.execute(UpdateInformationUseCase.STEP_INFORMATION_UPDATE)
                                    .subscribeOn(scheduler.io())
                                    .subscribe({}, {})
                            )
                        }
                    }
                }, { error ->
                    mView?.errorOnDoAutentication()
                    // The failure is logged on top of informing the view, and the log call is
                    // tracked in the same disposables.
                    logError(error, "Erro ao validar a sessão")
                })
        )
    }

    /** The latest term against the one the logged member accepted. */
    private fun checkTerms() {
        // Without a customer or its social id, no terms check runs.
        val customer = dataUseCase.getCustomer() ?: return
        val socialId = customer.socialId ?: return
        disposables.add(
            getTermUseCase.execute()
                .flatMap { terms ->
                    getUserUseCase.execute(socialId, true, TAG).map { user ->
                        val accepted = user.data.firstOrNull { it.cardNumber == customer.cardNumber }?.term?.version
                        val latest = terms.data?.firstOrNull()?.version
                        // Example: latest 3 and accepted 2 gives true, as does latest 3 with no
                        // accepted version. Latest null gives false.
                        latest != null && latest != accepted
                    }
                }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ needTerm -> if (needTerm) mView?.showPrivacyPolicy() },
                    { error -> logError(error, "Erro ao verificar os termos") })
        )
    }

    private fun checkPendingRatings() {
        // Without a logged card number, no rating is looked up.
        val cardNumber = dataUseCase.getCustomer()?.cardNumber ?: return
        disposables.add(
            getStoreEvaluationUseCase.execute(cardNumber)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ rating ->
                    val purchaseId = rating.purchaseId
                    val storeId = rating.store?.storeId
                    // Opens only when evaluated is false or null and both ids exist. A missing
                    // seller name is passed as an empty string.
                    if (rating.evaluated != true && purchaseId != null && storeId != null) {
                        mView?.openRatingActivity(purchaseId, storeId, rating.store.sellerName ?: "")
                    }
                }, {})
        )
    }

    /** Forced when this version is under the minimum, optional when under the current one. */
    fun checkUpdate() {
        val view = mView ?: return
        // With no control data, the method returns without even closing an open dialog.
        val control = firebaseDataHelper.loadControlUpdate() ?: return
        val version = view.getVersionName()
        val minVersion = control.minVersion
        val currentVersion = control.currentVersion
        // The minVersion test runs first, so when both tests hold, the forced dialog wins. A null
        // or empty version skips its own test. When neither test holds, any open update dialog is
        // closed.
        when {
            !minVersion.isNullOrEmpty() && VersionUtil.isNewestVersion(minVersion, version, false) ->
                view.openUpdateDialog(NewUpdateDialogFragment.UPDATE_TYPE_FORCED)
            !currentVersion.isNullOrEmpty() && VersionUtil.isNewestVersion(currentVersion, version, false) ->
                view.openUpdateDialog(NewUpdateDialogFragment.UPDATE_TYPE_OPTIONAL)
            else -> view.closeDialogIfOpened()
        }
    }

    private fun openPushScreen(view: V) {
        // An unknown push type falls back to the home feature flow.
        when (view.pushType()) {
            "card" -> view.openCardScreen()
            "report" -> view.openReportScreen()
            "network_search" -> view.callNetworkScreen()
            "delivery_product" -> {
                view.callProductScreen()
                // Called after the view has switched to products, so the owner sees that screen
                // already in place.
                listener.callProductScreenFromPush()
            }
            "url" -> view.openUrl()
            "prescription" -> view.callRecipeScreen(true, null)
            "refund" -> view.openRefundAfterTutorial()
            "app_update" -> view.openUpdateDialog(NewUpdateDialogFragment.UPDATE_TYPE_OPTIONAL)
            "evaluation" -> view.openPushRating()
            else -> wayToShowFeatures(true)
        }
        // Runs after every branch, the fallback included.
        view.cleanOriginPush()
    }

    /**
     * The internal evaluation when its rules ask for it; otherwise, on the home, its tutorial.
     */
    fun wayToShowFeatures(isHome: Boolean) {
        val view = mView ?: return
        // An empty rule means no evaluation is due.
        val rule = internalEvaluationUseCase.verifyIfNeedShowInternalEvaluation()
        // The evaluation shows only when it has a rule and the permission both. Otherwise only the
        // home falls through to its campaign check.
        if (rule.isNotEmpty() && firebaseDataHelper.hasInternalEvaluationPermission()) {
            view.showInternalEvaluationWithDelay(rule)
        } else if (isHome) {
            view.verifyIfNeedShowHomeCampaign()
        }
    }

    /** Closes an open internal evaluation when the member leaves for another tab. */
    fun onIconClicked() {
        val view = mView ?: return
        // Compares the raw visibility value with View.VISIBLE, so an evaluation that is invisible
        // or gone is left alone.
        if (view.internalEvaluationIsVisible() == View.VISIBLE) closeInternalEvaluation(false)
    }

    fun onReopenCard() {
        mView?.onReopenCard()
    }

    fun closeInternalEvaluation(isInternalClose: Boolean) {
        mView?.let {
            // Only closes from outside the evaluation send the close log; onIconClicked passes
            // false for this reason.
            if (!isInternalClose) it.sendCloseLog()
            it.closeInternalEvaluation()
        }
    }

    /**
     * Shows the feature's tutorial when the member has not seen it and returns true; returns false
     * when there is none to show.
     */
    fun showTutorialIfNeeded(tutorialPage: String): Boolean {
        val view = mView ?: return false
        // One tutorial at a time: the one on screen stands for this request too.
        if (pendingTutorialPage != null) return true
        // A page with no tutorial key has no tutorial.
        val key = tutorialKey(tutorialPage) ?: return false
        val tutorial = preferences.appConfigurationClass?.tutorials
            ?.firstOrNull { it.appFunction == tutorialPage || tutorialKey(it.appFunction) == key }
            ?: return false
        // The opened flag is read per key, so a tutorial seen under one recipe page counts for the
        // other.
        if (preferences.getTutorialOpened(key)) return false
        // Recorded before showing, so onActivityResult knows which feature to open afterwards.
        pendingTutorialPage = tutorialPage
        internalEvaluationUseCase.registerLocal(tutorialPage)
        view.showTutorial(tutorial)
        return true
    }

    fun fetchTutorial(tutorialPage: String) {
        // Either the tutorial shows now and the feature opens when it returns, or the feature
        // opens at once.
        if (!showTutorialIfNeeded(tutorialPage)) openAfterTutorial(tutorialPage)
    }

    /** Opens the feature a tutorial stands in front of. */
    fun openAfterTutorial(tutorialPage: String?) {
        val view = mView ?: return
        // Pages outside these cases, and null, open nothing.
        when (tutorialPage) {
            Tutorial.HOME -> view.openHomeAfterTutorial()
            Tutorial.NETWORK -> view.openNetworkAfterTutorial()
            Tutorial.PRODUCT -> view.openProductsAfterTutorial()
            Tutorial.REFUND -> view.openRefundAfterTutorial()
            Tutorial.RECIPE, Tutorial.RECIPES -> view.callRecipeScreen(false, null)
            Tutorial.LIFECHAT -> view.openLifeAfterTutorial()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reacts to the tutorial code whatever resultCode and data are, so any way out of the
        // tutorial opens the feature.
        if (requestCode == REQUEST_CODE_TUTORIAL) {
            val page = pendingTutorialPage
            // Cleared before opening, so a later tutorial request is no longer blocked by this
            // one.
            pendingTutorialPage = null
            openAfterTutorial(page)
        }
    }

    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        val view = mView ?: return
        // The view is checked before the request code, so without a view no code is handled.
        if (requestCode != REQUEST_CODE_PERMISSIONS) return
        // Counts as granted only when every entry is granted. An empty array, as Android returns
        // for a cancelled request, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            view.registerLogLocationOn()
            view.setGrantedLocationToCategoryFragment()
            view.setAcceptLocationToMedicineDetails()
        } else {
            view.registerLogLocationOff()
            view.setLocationDeniedToCategoryFragment()
            view.setLocationDeniedToMedicineMain()
        }
    }

    fun getCompanyPosition(): Int = companyPosition

    fun setCompanyPosition(position: Int) {
        companyPosition = position
    }

    fun getIsPopBackstack(): Boolean = isPopBackstack

    fun setIsPopBackstack() {
        isPopBackstack = true
    }

    private fun logError(error: Throwable, description: String) {
        // Fire-and-forget logging with errors ignored, and hasInternet is always passed as true.
        disposables.add(
            logFactory.generalLog(
                errorLog = error.stackTraceToString(),
                errorDescription = description,
                screenOrMethod = TAG,
                hasInternet = true
            ).subscribeOn(scheduler.io()).subscribe({}, {})
        )
    }

    companion object {
        /**
         * onActivityResult and onRequestPermissionResult react only to these codes.
         */
        const val REQUEST_CODE_TUTORIAL = 1004
        const val REQUEST_CODE_PERMISSIONS = 1

        /** The preference key under which a feature's tutorial is counted. */
        fun tutorialKey(appFunction: String?): String? = when (appFunction) {
            Tutorial.LIFECHAT -> "tutorial_lifechat"
            // Both recipe pages share one key, so seeing either tutorial counts for both.
            Tutorial.RECIPE, Tutorial.RECIPES -> "tutorial_recipes"
            Tutorial.REFUND -> "tutorial_refund"
            Tutorial.PRODUCT -> "tutorial_product"
            Tutorial.HOME -> "tutorial_home"
            Tutorial.NETWORK -> "tutorial_network"
            else -> null
        }
    }
}
