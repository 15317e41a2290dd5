/*
 * Runs the four-step new-prescription flow and its resend-photos variant. The step field and goTo
 * keep the tab colours and the current page in step with each other. onNextClicked reads the
 * current step's data from the view, keeps it in the fields and moves on, with the prescriber
 * checked against the regional council before step four. At step four the kept fields and the
 * medicines form one body, which is posted; the id in the reply is then used to upload the photos.
 * Resending skips the post and uploads straight to the existing prescription's id.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe

import android.graphics.Color
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeBody
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipePicture
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeSteepOneRecipe
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeStepRecipeComplement
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.regionalCouncil.CrmResponses
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.model.usecase.regionalCouncil.ICheckRegionalCouncilValidUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import retrofit2.HttpException

class NewRecipePresenter(
    private val userUseCase: IUserUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val dataHelper: DataHelperContract,
    private val getUserUseCase: IGetUserUseCase,
    private val preferences: IPreferencesFactory,
    private val prescriptionsFactory: PrescriptionsFactoryContract,
    private val firebaseDataHelper: FirebaseDataHelperContract,
    private val checkRegionalCouncilValidUseCase: ICheckRegionalCouncilValidUseCase
) : BasePresenter<NewRecipeContract.View>(), NewRecipeContract.Presenter {

    /**
     * Current step, 1 to 4; only goTo changes it.
     */
    private var step = 1
    /**
     * Starts false, so next taps do nothing until a step reports the button as enabled.
     */
    private var isNextEnabled = false
    /**
     * Data kept from steps one to three until the body is built; going back does not clear them, a
     * later next overwrites them.
     */
    private var prescriptionInfo: NewRecipeSteepOneRecipe? = null
    private var images: List<NewRecipePicture> = emptyList()
    private var doctorInfo: NewRecipeStepRecipeComplement? = null

    override fun onInit() {
        val view = mView ?: return
        // A colour string Color.parseColor rejects is dropped by runCatching, leaving the screen
        // colour as it was.
        view.getToolbarColor()?.let { color -> runCatching { Color.parseColor(color) }.getOrNull()?.let(view::setScreenColor) }
        // Without a stored customer the user is logged out and no page is loaded.
        if (dataHelper.getCustomer() == null) return view.logout()
        if (view.isResendImage) {
            // Only the photos of a prescription already sent: the other steps stay hidden.
            if (view.recipesData?.id == null) return view.errorHasNoInformationToContinue()
            view.loadPages()
            view.lockOptions()
            goTo(2)
        } else {
            view.loadPages()
            goTo(1)
        }
    }

    override fun onBackPressed() {
        val view = mView ?: return
        // Checked in order: an open file popup is closed first; otherwise the normal flow goes
        // back one step, while step one or resending shows the close alert.
        when {
            view.isFilePopupVisible -> view.closeFilePopup()
            step > 1 && !view.isResendImage -> goTo(step - 1)
            else -> view.callCloseAlert()
        }
    }

    override fun onMenuClicked(itemTitle: String) {
        // The prescription-screen FAQ link wins over the default one; with neither set the tap
        // does nothing.
        val url = firebaseDataHelper.sacFaqUrls?.prescriptionRegisterScreen ?: firebaseDataHelper.sacFaqDefaultUrl ?: return
        mView?.openSacFaq(url)
    }

    override fun onNextButtonStateChanged(isEnabled: Boolean) {
        isNextEnabled = isEnabled
    }

    override fun onNextClicked() {
        val view = mView ?: return
        if (!isNextEnabled) return
        // Each branch moves on only when the step's data is usable; a null object or an empty list
        // leaves the step unchanged.
        when (step) {
            1 -> view.prescriptionInfo?.let { prescriptionInfo = it; goTo(2) }
            2 -> view.prescriptionImages.takeIf { it.isNotEmpty() }?.let {
                images = it
                // When resending, no SLA message exists, so the success text comes from the upload
                // response.
                if (view.isResendImage) sendImages(view.recipesData!!, it, null) else goTo(3)
            }
            // Step three does not advance here; checkPrescriber calls goTo(4) only after the
            // council answers VALID.
            3 -> view.doctorInfo?.let(::checkPrescriber)
            // The body takes fields from steps one and three plus the photo count, then gets
            // images and medicines set as properties; three photos give imageCount = 3.
            4 -> view.medicines.takeIf { it.isNotEmpty() }?.let { medicines ->
                sendPrescription(NewRecipeBody(
                    name = prescriptionInfo?.name, customer = prescriptionInfo?.customer,
                    regionalCouncil = doctorInfo?.regionalCouncil, regionalCouncilType = doctorInfo?.type,
                    stateRegionalCouncil = doctorInfo?.state, date = doctorInfo?.date, imageCount = images.size
                ).also { it.images = images; it.medicines = medicines })
            }
        }
    }

    /** The prescriber must be one the regional council knows before the medicines step. */
    private fun checkPrescriber(info: NewRecipeStepRecipeComplement) {
        val view = mView ?: return
        view.showLoading()
        // The view's next button is off for the length of the request; both callbacks turn it back
        // on, whatever the answer.
        view.changeButtonNextStatus(false)
        addDisposable(checkRegionalCouncilValidUseCase.execute(info.regionalCouncil, info.state, info.type)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                mView?.hideLoading()
                mView?.changeButtonNextStatus(true)
                // Only a VALID message stores the prescriber and advances; any other message stays
                // on step three and shows the not-found dialog.
                if (response.message == CrmResponses.VALID) {
                    doctorInfo = info
                    goTo(4)
                } else {
                    mView?.showCustomDialog(R.string.error_regional_council_not_found)
                }
            }, {
                mView?.hideLoading()
                mView?.changeButtonNextStatus(true)
                // A 401 logs the user out; any other failure shows the general request error.
                onRequestError(it)
            }))
    }

    private fun sendPrescription(body: NewRecipeBody) {
        val view = mView ?: return
        view.startLoading()
        addDisposable(prescriptionsFactory.postRecipe(body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                val data = response.data
                // The photo upload needs this id, so without it the flow stops with its own error.
                if (data?.objectId == null) {
                    mView?.finishLoading()
                    return@subscribe mView?.errorNoReceivedInformationsId() ?: Unit
                }
                // From here the prescription exists and the list must show it, photos sent or not.
                mView?.setNeedToReloadRecipesList()
                // Built from the reply for the upload and the success screen; a null name becomes
                // an empty string.
                val prescription = Prescription(
                    id = data.objectId, protocol = data.protocol, prescriptionName = data.prescriptionName.orEmpty(),
                    username = data.username, cardNumber = data.cardNumber, socialId = data.socialId, products = data.products
                )
                // Loading stays on here; sendImages starts it again and ends it in either outcome.
                // The reply's SLA message, if any, becomes the success text.
                sendImages(prescription, body.images.orEmpty(), data.slaMessage)
            }, {
                mView?.finishLoading()
                // Same 401 rule as onRequestError, with the send error for every other failure.
                if (it is HttpException && it.code() == 401) mView?.logout() else mView?.errorOnSendInformation()
            }))
    }

    private fun sendImages(prescription: Prescription, pictures: List<NewRecipePicture>, slaMessage: String?) {
        mView?.startLoading()
        addDisposable(prescriptionsFactory.sendImages(pictures, prescription.id!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                mView?.finishLoading()
                mView?.setNeedToReloadRecipesList()
                // Local copies are deleted only after a successful upload, so after a failed one
                // they stay on disk.
                mView?.deleteLocalFiles()
                // The SLA message from the post takes priority; when it is null the upload's
                // message, or an empty string, is shown.
                mView?.callSuccessScreen(slaMessage ?: response.message.orEmpty(), prescription)
            }, {
                mView?.finishLoading()
                mView?.errorOnSendImages()
            }))
    }

    private fun onRequestError(error: Throwable) {
        if (error is HttpException && error.code() == 401) mView?.logout() else mView?.errorOnExecuteRequest()
    }

    /** Shows a step and marks the tabs: done ones green, the current one in the main colour. */
    private fun goTo(newStep: Int) {
        val view = mView ?: return
        step = newStep
        // index is zero-based, hence index + 1; goTo(3) colours tabs one and two green, tab three
        // primary and tab four grey.
        TABS.forEachIndexed { index, (indicator, title) ->
            val color = when {
                index + 1 < step -> R.color.green_500
                index + 1 == step -> R.color.colorPrimary
                else -> R.color.warm_grey_two
            }
            view.setProgressDrawable(indicator, title, color)
        }
        // newStep must be 1 to 4, as TABS[step - 1] throws outside that range.
        view.setProgressTrack(TABS[step - 1].first)
        // Every step above three shows page four.
        when (step) {
            1 -> view.setProgressOne()
            2 -> view.setProgressTwo()
            3 -> view.setProgressThree()
            else -> view.setProgressFour()
        }
    }

    companion object {
        /**
         * Indicator and title view ids per step, in step order, so step n uses index n - 1.
         */
        private val TABS = listOf(
            R.id.ivStepOne to R.id.tvRecipe,
            R.id.ivStepTwo to R.id.tvPicture,
            R.id.ivStepThree to R.id.tvDoctor,
            R.id.ivStepFour to R.id.tvMedicine
        )
    }
}
