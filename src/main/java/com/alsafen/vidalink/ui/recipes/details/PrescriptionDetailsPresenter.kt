/*
 * Fills the prescription details screen from the Prescription held by the view and handles the
 * screen's actions. onInit stores the prescription in a field, which the WhatsApp text, the files
 * and delete read later; with no prescription, the view is finished. The disclaimer shows either a
 * countdown while the prescription is being analysed, followed by the balance notice, or the
 * balance notice at once. Files and delete make network requests and WhatsApp opens an external
 * app. The countdown, files and delete subscriptions are added to the presenter's disposables.
 */
package com.alsafen.vidalink.ui.recipes.details

import android.graphics.Color
import android.net.Uri
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionStatus
import com.alsafen.vidalink.model.domain.recipes.ProductDetails
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit

class PrescriptionDetailsPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val preferencesFactory: IPreferencesFactory,
    private val deleteRecipeUseCase: IDeleteRecipeUseCase,
    private val firebaseDataHelper: FirebaseDataHelperContract,
    private val prescriptionsFactory: PrescriptionsFactoryContract
) : BasePresenter<PrescriptionDetailsContract.View>(), PrescriptionDetailsContract.Presenter {

    private var prescription: Prescription? = null

    override fun onInit() {
        val view = mView ?: return
        val prescription = view.getPrescription() ?: return view.finish()
        this.prescription = prescription
        // A color string that cannot be parsed is ignored, so the screen keeps its default color.
        view.getToolbarColor()?.let { color -> runCatching { Color.parseColor(color) }.getOrNull()?.let(view::setScreenColor) }
        view.setPrescriptionName(prescription.prescriptionName)
        view.setPrescriptionTarget(prescription.username)
        view.setSentDate(DateUtil.convertServerDataToShow(prescription.prescriptionSentDate))
        view.setPrescriptionDate(DateUtil.convertServerDataToShow(prescription.prescriptionDate))
        view.setProtocolNumber(prescription.protocol)
        // The benefit may hide the coverage (subsidy) tag of every item.
        val hideCoverage = preferencesFactory.appConfigurationClass?.shouldHideCoverageTag == true
        // Each product is changed in place before being handed to the view; a null list becomes an
        // empty one.
        view.setPrescriptionProducts(prescription.mergedProducts.orEmpty().onEach { it.shouldHideCoverageTag = hideCoverage })
        firebaseDataHelper.attendanceData?.let(view::setAttendanceData)
        val status = prescription.prescriptionStatus
        // Deletion is offered only while the prescription is being analysed or has no image.
        if (status == PrescriptionStatus.ANALYSING || status == PrescriptionStatus.NO_IMAGE) view.setActionDelete()
        val sla = prescription.slaTimer
        // The countdown needs both the analysing status and a timer value; otherwise the balance
        // notice shows right away.
        if (status == PrescriptionStatus.ANALYSING && sla != null) startSlaTimer(sla) else showBalanceDisclaimer()
    }

    /** Counts the analysis time left down to zero, once a second. */
    private fun startSlaTimer(slaMillis: Long) {
        // Milliseconds are cut down to whole seconds. Example: 90500 becomes 90.
        val seconds = slaMillis / 1000
        mView?.setDisclaimerTimer(format(seconds))
        // interval emits 0, 1, 2 and so on one second apart. take stops after that many ticks, and
        // the map turns tick 0 into seconds minus 1. With 90 seconds the screen shows 89 down to
        // 0, then completes and the balance notice replaces it; with 0 seconds it completes at
        // once.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS, schedulerProvider.io())
            .take(seconds)
            .map { seconds - it - 1 }
            .observeOn(schedulerProvider.ui())
            .subscribe({ mView?.setDisclaimerTimer(format(it)) }, {}, { showBalanceDisclaimer() }))
    }

    private fun showBalanceDisclaimer() {
        mView?.setDisclaimerText(R.string.verify_balance_and_available_limits)
        mView?.setDisclaimerClick()
    }

    /**
     * Example: 3725 seconds gives 01:02:05. Locale.ROOT keeps the formatting independent of the
     * device locale.
     */
    private fun format(seconds: Long) =
        String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    override fun onMenuItemClicked(itemTitle: String?) {
        // The item title is not used. The prescription-items FAQ link opens, or the default link
        // when there is none.
        mView?.openSacFaq(firebaseDataHelper.sacFaqUrls?.prescriptionItemsScreen ?: firebaseDataHelper.sacFaqDefaultUrl)
    }

    override fun onAccountBalanceClicked() {
        mView?.openReport()
    }

    override fun onPharmacyClicked() {
        mView?.openPharmacy()
    }

    override fun onBackPressed() {
        val view = mView ?: return
        if (view.isPrescriptionFilesVisible()) view.closePrescriptionFiles() else view.finish()
    }

    /** Opens a WhatsApp chat with the attendance number, the prescription's protocol in the text. */
    override fun onWhatsappClick(protocolNumber: String?) {
        val view = mView ?: return
        // Only the digits of protocolNumber are kept as the phone number; example: '12-34' gives
        // '1234'. With no digits, the store page opens instead.
        val phone = protocolNumber?.filter(Char::isDigit).orEmpty()
        if (phone.isEmpty()) return view.openWhatsappPlayStore()
        // The message text is built from the stored prescription's protocol, not from the
        // argument, and is URL-encoded for the query string.
        val text = Uri.encode(view.getWhatsAppText(prescription?.protocol))
        view.openWhatsApp("https://api.whatsapp.com/send?phone=$phone&text=$text")
    }

    override fun onImagesClicked() {
        val view = mView ?: return
        val files = prescription?.files.orEmpty()
        // Files without a file name count as missing. If none has a name, a toast is shown instead
        // of a request.
        if (files.none { it.fileName != null }) return view.showLongToast(R.string.error_has_no_info_images_to_show)
        if (!view.isNetworkAvailable()) return view.showCustomDialog(R.string.you_are_offline_please_try_again)
        addDisposable(prescriptionsFactory.fetchPrescriptionFiles(files)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ mView?.openImagesList(it) }, { mView?.showLongToast(R.string.error_has_no_info_images_to_show) }))
    }

    /**
     * Deletion waits for confirmation, and declining does nothing.
     */
    override fun onDeleteClicked() {
        mView?.showNewConfigurableDialogTitleOnly(R.drawable.ic_trash, R.string.delete_recipe_confirm, R.string.delete, R.string.cancel,
            object : NewConfigurableDialog.Listener {
                override fun onConfirmClicked() = onDeleteConfirm()
                override fun onDeclineClicked() {}
            })
    }

    override fun onDeleteConfirm() {
        val view = mView ?: return
        if (!view.isNetworkAvailable()) return view.showCustomDialog(R.string.you_are_offline_please_try_again)
        // On success a toast is shown and the screen closes. A failure only shows a toast and
        // leaves the screen open.
        addDisposable(deleteRecipeUseCase.execute(prescription?.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                mView?.showLongToast(R.string.recipe_deleted)
                mView?.finish()
            }, { mView?.showLongToast(R.string.error_on_delete_recipe) }))
    }

    override fun onPhoneClick(number: String) {
        mView?.dialPhoneNumber(number)
    }

    override fun onItemHelpClicked(productDetails: ProductDetails) {
        mView?.showHelpDialog(productDetails)
    }
}
