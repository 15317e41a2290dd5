/*
 * Shows the confirmation after a prescription is sent: attendance contacts, a countdown of the
 * analysis time from the benefit configuration, and shortcuts to call, WhatsApp or notification
 * settings. init loads the configuration on the io scheduler. When the answer is usable,
 * startTimer ticks once a second on io and updates the view on the ui scheduler. Both
 * subscriptions go through addDisposable. Every callback reaches the view through mView, so
 * nothing is shown once the view is gone.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent

import android.net.Uri
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit

class SuccessfulSentPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val firebaseDataHelper: FirebaseDataHelperContract,
    private val getConfigurationFactory: IGetConfigurationFactory,
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract
) : BasePresenter<SuccessfulSentContract.View>(), SuccessfulSentContract.Presenter {

    override fun init() {
        val view = mView ?: return
        // Attendance data is optional; when absent the view is left as it is.
        firebaseDataHelper.attendanceData?.let(view::setAttendanceData)
        registerAccessLogToInternalEvaluate()
        view.onLoading(true)
        // The analysis time of the benefit, counted down from now.
        addDisposable(getConfigurationFactory.executeBenefitConfiguration()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                mView?.onLoading(false)
                val hours = response.data?.slaPrescriptionPreSend
                // Status is checked before the hours, e.g. slaPrescriptionPreSend = 48 starts a
                // countdown of 172800 seconds. A null status counts as failure, and a missing
                // message is shown as an empty string.
                when {
                    response.status != true -> mView?.showResponseErrorMessage(response.message.orEmpty())
                    hours == null -> mView?.showErrorOnLoadingValidateTime()
                    else -> startTimer(TimeUnit.HOURS.toSeconds(hours.toLong()))
                }
            }, {
                mView?.onLoading(false)
                mView?.showErrorOnLoadingValidateTime()
            }))
    }

    private fun startTimer(seconds: Long) {
        // The full time is shown at once, because interval waits a second before its first tick.
        mView?.setTimer(format(seconds))
        // take(seconds) stops after the last tick; tick n shows seconds − n − 1, so 7200 shows
        // 01:59:59 first and 00:00:00 at tick 7199.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS, schedulerProvider.io())
            .take(seconds)
            .map { seconds - it - 1 }
            .observeOn(schedulerProvider.ui())
            .subscribe({ mView?.setTimer(format(it)) }, {}))
    }

    /**
     * Hours, minutes, seconds, e.g. 3725 gives 01:02:05; %02d is only a minimum width, so 100
     * hours shows as 100:00:00, and Locale.ROOT keeps ASCII digits.
     */
    private fun format(seconds: Long) =
        String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    override fun onPhoneClick(number: String) {
        mView?.dialPhoneNumber(number)
    }

    /** Opens a WhatsApp chat with the attendance number, the prescription's protocol in the text. */
    override fun onWhatsappClick(number: String?) {
        val view = mView ?: return
        // Keeps digits only, e.g. "+1 (23) 456-789" gives "123456789"; if nothing is left, the
        // store page opens instead.
        val phone = number?.filter(Char::isDigit).orEmpty()
        if (phone.isEmpty()) return view.openWhatsappPlayStore()
        // Uri.encode escapes spaces, & and = so the text can't break the query string; the
        // protocol may be null.
        val text = Uri.encode(view.getWhatsAppText(view.getPrescription()?.protocol))
        view.openWhatsApp("https://api.whatsapp.com/send?phone=$phone&text=$text")
    }

    override fun onActivateNotificationsClick() {
        val view = mView ?: return
        // With permission granted only a message is shown; otherwise the app's settings open.
        if (view.checkNotificationPermission()) view.showNotificationEnabledMessage() else view.openAppSettings()
    }

    override fun registerAccessLogToInternalEvaluate() {
        // Runs on each init, so each opening of the screen is recorded.
        internalEvaluationUseCase.registerLocal(FEATURE_NAME)
    }

    companion object {
        /** The feature of the internal evaluation rules that sending a prescription counts for. */
        private const val FEATURE_NAME = "receipt"
    }
}
