package com.alsafen.vidalink.ui.dashboard

import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.report.Tutorial
import com.alsafen.vidalink.mvp.Contract

/**
 * What both dashboards (DashboardActivity and the affinity dashboard) show for
 * BaseDashboardPresenter: the session, terms, ratings, update, tutorial and internal evaluation
 * steps and the screens a push or a tutorial opens.
 */
interface BaseDashboardView : Contract.View {
    fun callHomeScreen()
    fun callNetworkScreen()
    fun callProductScreen()
    fun openCardScreen()
    fun openReportScreen()
    fun openUrl()
    fun openWebView(url: String)
    fun callPillars(pillar: Pillar)
    fun callRecipeScreen(wasOpenedByPush: Boolean, color: String?)

    fun showTutorial(tutorial: Tutorial)
    fun openHomeAfterTutorial()
    fun openLifeAfterTutorial()
    fun openNetworkAfterTutorial()
    fun openProductsAfterTutorial()
    fun openRefundAfterTutorial()
    fun onReopenCard()

    fun openUpdateDialog(updateType: Int)
    fun closeDialogIfOpened()
    fun getVersionName(): String

    /** The push "type" extra of the launching intent. */
    fun pushType(): String?
    fun isPushOrigin(): Boolean?
    fun cleanOriginPush()
    fun homeIsVisibleToUser(): Boolean
    fun verifyIfNeedShowHomeCampaign()

    fun showInternalEvaluation(ruleTypeToOpenInternalEvaluation: String)
    fun showInternalEvaluationWithDelay(ruleTypeToOpenInternalEvaluation: String)
    fun needToShowInternalEvaluationAgain(): Boolean
    fun showInternalEvaluationAgain()
    /** A View visibility constant. */
    fun internalEvaluationIsVisible(): Int
    fun closeInternalEvaluation()
    fun sendCloseLog()

    fun openRatingActivity(purchaseId: Long, storeId: Int, sellerName: String)
    /** The rating of the purchase an evaluation push names (its "purchaseId" and "sellerName"). */
    fun openPushRating()
    fun errorOnDoAutentication()
    fun logoff()
    fun showPrivacyPolicy()
    fun showPermissionsDialog(permissions: Array<out String>)

    fun registerLogLocationOn()
    fun registerLogLocationOff()
    fun setLocationDeniedToCategoryFragment()
    fun setGrantedLocationToCategoryFragment()
    fun setLocationDeniedToMedicineMain()
    fun setAcceptLocationToMedicineDetails()
}
