/*
 * Shows the confirmation screen after a prescription is sent, with a Koin-injected presenter doing
 * the logic. onInitView calls the presenter's init first, then wires the clicks. The presenter
 * reads input back through getPrescription and checkNotificationPermission, and pushes results
 * into the loading, timer and attendance setters. Contact and notification clicks go to the
 * presenter, which calls back dialPhoneNumber, openWhatsApp, openWhatsappPlayStore or
 * openAppSettings to start the outside activity. Leaving the screen through the button or system
 * back always sets the same result code.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivitySuccessfulSentBinding
import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.utils.androidutils.Logger
import org.koin.android.ext.android.inject

class SuccessfulSentActivity : NewBaseActivity<SuccessfulSentContract.View, SuccessfulSentContract.Presenter, ActivitySuccessfulSentBinding>(),
    SuccessfulSentContract.View {

    companion object {
        /**
         * Key for the Parcelable Prescription that getPrescription reads back.
         */
        const val PRESCRIPTION_EXTRA = "SuccessfulSentActivity.PRESCRIPTION_EXTRA"
        /**
         * Optional text, applied only if it is in the extras when onInitView runs.
         */
        const val SLA_MESSAGE_EXTRA = "SuccessfulSentActivity.SLA_MESSAGE_EXTRA"
    }

    /**
     * Lazily resolved on first access, and this same instance is returned by presenterInstance.
     */
    private val mPresenter by inject<SuccessfulSentContract.Presenter>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySuccessfulSentBinding =
        ActivitySuccessfulSentBinding::inflate

    override fun presenterInstance(): SuccessfulSentContract.Presenter = mPresenter

    override fun viewInstance(): SuccessfulSentContract.View = this

    override fun onInitView() {
        // Runs before the listeners are attached, and the presenter may call straight back into
        // the View methods below.
        mPresenter.init()
        Logger.setScreenName(this, "EnviarReceita_succsess")

        binding.btnFinish.setOnClickListener {
            Logger.logEvent(this, "EnviarReceita_finish", null)
            // Goes through onBackPressed so the button and system back return the same result
            // code.
            onBackPressed()
        }

        binding.tvNotificationsActivation.setOnClickListener {
            mPresenter.onActivateNotificationsClick()
        }

        // Without the extra, tvSlaMessage keeps its layout text.
        intent.extras?.getString(SLA_MESSAGE_EXTRA)?.let {
            setSlaMessage(it)
        }
    }

    override fun getPrescription(): Prescription? {
        // Returns null when the caller passed no extra, as the nullable contract type allows.
        return intent.getParcelableExtra(PRESCRIPTION_EXTRA)
    }

    override fun checkNotificationPermission(): Boolean {
        // Read again on every call, so a change made in system settings shows up on the next
        // check.
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    override fun onLoading(isLoading: Boolean) {
        binding.pbLoadingTime.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setTimer(text: String) {
        // The timer view is hidden until the first text arrives.
        binding.tvTime.visibility = View.VISIBLE
        binding.tvTime.text = text
    }

    private fun setSlaMessage(message: String) {
        binding.tvSlaMessage.text = message
    }

    override fun onBackPressed() {
        // Custom result code returned to the calling screen
        setResult(2002)
        finish()
    }

    override fun showResponseErrorMessage(message: String) {
        showLongToast(message)
    }

    override fun showErrorOnLoadingValidateTime() {
        showShortToast(R.string.error_on_loading_validate)
    }

    override fun setAttendanceData(attendance: Attendance) {
        // Joins the two fields with a space, e.g. day "Mon" and hour "8h-18h" give "Mon 8h-18h".
        binding.tvSlaHours.text = "${attendance.day} ${attendance.hour}"
        binding.tvCapitalValue.text = attendance.capitalPhone
        binding.tvOtherRegionsValue.text = attendance.otherRegionsPhone
        binding.tvWhatsappHours.text = attendance.whatsAppHours
        binding.tvWhatsappValue.text = attendance.whatsAppNumber

        // The contact block stays hidden until attendance data arrives.
        binding.clContactInfo.visibility = View.VISIBLE

        // These listeners capture this attendance, so a later call replaces them with the new
        // numbers.
        binding.tvCapitalValue.setOnClickListener {
            mPresenter.onPhoneClick(attendance.capitalPhone)
        }
        binding.tvOtherRegionsValue.setOnClickListener {
            mPresenter.onPhoneClick(attendance.otherRegionsPhone)
        }
        binding.tvWhatsappValue.setOnClickListener {
            mPresenter.onWhatsappClick(attendance.whatsAppNumber)
        }
    }

    override fun dialPhoneNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only pre-fills the dialer and needs no call permission; the number goes
            // into the tel: URI unchanged.
            data = Uri.parse("tel:$number")
        }
        startActivity(intent)
    }

    override fun openWhatsApp(uriString: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        startActivity(intent)
    }

    override fun openWhatsappPlayStore() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
        )
        startActivity(intent)
    }

    override fun getWhatsAppText(protocolId: String?): String {
        // protocolId is passed as the format argument of the string resource, so the presenter
        // never touches resources.
        return getString(R.string.whatsapp_default_message, protocolId)
    }

    override fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Opens this app's own details page in system settings, where the user can turn
            // notifications on.
            data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

    override fun showNotificationEnabledMessage() {
        // Hides the warning icon and activation link and swaps in the confirmation text; nothing
        // here shows them again.
        binding.ivWarning.visibility = View.GONE
        binding.tvNotificationsActivation.visibility = View.GONE
        binding.tvNotificationsWarning.text = getString(R.string.notifications_will_be_received)
    }
}
