/*
 * Drives the facial validation result screen: on init and on every retry it picks one of two
 * use-case calls from the validate type the view reports. The call runs on the io scheduler with
 * retries, and the result is delivered on the ui scheduler. Success shows a toast and closes the
 * screen. An HTTP 400 loads attendance data from the Firebase helper and shows the mismatch state,
 * and any other error shows the generic error state. Phone and WhatsApp handlers pass contact
 * actions on to the view.
 */
package com.alsafen.vidalink.ui.facialrecognition.validationandresult

import android.content.ActivityNotFoundException
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

class ValidationAndResultFacialRecognitionPresenter (
        scheduler: SchedulerProvider,
        private val registerUseCase: IUserUseCase,
        private val firebaseDataHelper: FirebaseDataHelperContract
) : BasePresenter<ValidationAndResultFacialRecognitionContract.View>(), ValidationAndResultFacialRecognitionContract.Presenter {

    /**
     * This scheduler supplies both the io thread for the request and the ui thread for the
     * callbacks.
     */
    private val scheduler : SchedulerProvider

    init {
        this.scheduler = scheduler
    }

    override fun onInit() {
        validateData()
    }

    override fun tryAgain() {
        // sending() runs before the request so the view can show progress; with no attached view,
        // neither call happens.
        mView?.let { view ->
            view.sending()
            validateData()
        }
    }

    private fun validateData() {
//code 400 - não bate
        mView?.let { view ->
            var single : Single<DefaultResponseBody>

            // Only this exact type string takes the selfie upload path, which uses the stored file
            // path. Any other value, including "", goes to validateDocumentAndFace with the device
            // id.
            if (view.getDocumentValidateType() == "TIP_SELFIE_TO_CHANGE_PASSWORD") {
                single = registerUseCase.sendImageToValidateSelfieProfile(view.getDocumentDocumentSelfieFilePath(), view.getSocialId())
            } else {
                single = registerUseCase.validateDocumentAndFace(
                        view.getDeviceId2(),
                        view.getSocialId(),
                        view.getDocumentValidateType()
                )
            }

            // retry(3) resubscribes up to three more times on any error, including a 400. The view
            // therefore sees an error only after four failed attempts.
            single.subscribeOn(scheduler.io())
                    .retry(3)
                    .observeOn(scheduler.ui())
                    .subscribe(object: SingleObserver<DefaultResponseBody> {
                        override fun onSubscribe(d: Disposable){
                            // The subscription is passed to the base presenter's addDisposable so
                            // that the request can be disposed through it.
                            addDisposable(d)
                        }

                        override fun onSuccess(defaultResponseBody: DefaultResponseBody){
                            view.showLongToast(R.string.documents_validated_successfuly)
                            view.successAndClose()
                        }

                        override fun onError(throwable: Throwable) {
                            // as? yields null for throwables that are not HttpException, such as
                            // IO failures. Those go to errorOnValidation together with every HTTP
                            // code other than 400.
                            if ((throwable as? HttpException)?.code() == 400) {
                                val attendance = firebaseDataHelper.attendanceData

                                // Attendance data is optional here; when the helper returns null,
                                // the mismatch state is still shown.
                                attendance?.let { it1 -> view.setAttendanceData(it1) }

                                view.validationNotMach()
                            } else {
                                view.errorOnValidation()
                            }
                        }
                    })
        }
    }

    override fun onPhoneClick(number: String) {
        mView?.dialPhoneNumber(number)
    }

    override fun onWhatsappClick(number: String) {
        try {
            // The catch below takes effect only if openWhatsApp lets ActivityNotFoundException
            // propagate when no app handles the whatsapp link; in that case the Play Store
            // fallback opens.
            val url = "whatsapp://send?phone=${number}&text=${mView?.getString(R.string.validation_not_match)}"

            mView?.openWhatsApp(url)
        } catch (e: ActivityNotFoundException) {
            mView?.openWhatsappPlayStore()
        }
    }
}
