/*
 * Renders the result screen for this contract. initViews shows a clock icon and calls the
 * presenter's onInit. From then on the presenter drives the screen by calling one state method at
 * a time, and each of these swaps the icon, the title colour, the texts, and the visibility of the
 * progress bar and buttons. Input values come from navigation arguments. Contact taps go back
 * through the presenter, which then calls the dial or WhatsApp helpers here.
 */
package com.alsafen.vidalink.ui.facialrecognition.validationandresult

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentValidationAndResultFacialRecognitionBinding
import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import org.koin.android.ext.android.inject

class ValidationAndResultFacialRecognitionFragment :
    NewBaseFragment<ValidationAndResultFacialRecognitionContract.View, ValidationAndResultFacialRecognitionContract.Presenter, FragmentValidationAndResultFacialRecognitionBinding>(),
    ValidationAndResultFacialRecognitionContract.View {

    /**
     * Koin supplies this instance. The same object is given to the base class through
     * presenterInstance and is also called directly by the click listeners.
     */
    private val mPresenter: ValidationAndResultFacialRecognitionContract.Presenter by inject()
    /**
     * Safe Args holder that the three getters below read from, so this fragment must be opened
     * with these arguments.
     */
    private val args: ValidationAndResultFacialRecognitionFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater) -> FragmentValidationAndResultFacialRecognitionBinding =
        FragmentValidationAndResultFacialRecognitionBinding::inflate

    override fun viewInstance(): ValidationAndResultFacialRecognitionContract.View = this

    override fun presenterInstance(): ValidationAndResultFacialRecognitionContract.Presenter = mPresenter

    override fun getSocialId(): String = args.extraSocialId

    override fun getDocumentValidateType(): String = args.extraDocumentValidateType

    override fun getDocumentDocumentSelfieFilePath(): String = args.documentSelfieFilePath

    /**
     * The clock icon is set before onInit, so the screen has an icon even if the presenter changes
     * state synchronously inside onInit. Cancel finishes the whole activity, not just this
     * fragment.
     */
    override fun initViews() {
        setImage(R.drawable.ic_vt_clock)
        mPresenter.onInit()

        with(binding) {
            btCancel.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Does nothing when no context is attached, so a state change that arrives after detachment
     * leaves the icon unchanged.
     */
    fun setImage(imageId: Int) {
        context?.let {
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(it, imageId))
        }
    }

    /**
     * In the error state both buttons are shown and Yes asks the presenter to retry. The listener
     * is replaced each time this runs, so repeated errors never stack handlers.
     */
    override fun errorOnValidation() {
        setImage(R.drawable.ic_vt_error)
        setTitleTextColor(R.color.error)
        with(binding) {
            tvTitle.setText(R.string.we_cant_create_your_account)
            tvSubTitle.setText(R.string.please_follow_instructions_and_try_again)
            pbLoading.isVisible = false
            tvWait.isVisible = false
            btYes.isVisible = true
            btCancel.isVisible = true

            btYes.setOnClickListener {
                mPresenter.tryAgain()
            }
        }
    }

    /**
     * The buttons are made invisible rather than gone, so they keep their layout space and the
     * screen does not shift between waiting and result states.
     */
    override fun sending() {
        setImage(R.drawable.ic_vt_clock)
        setTitleTextColor(R.color.colorAccent)
        with(binding) {
            tvTitle.setText(R.string.we_are_validating_your_identity)
            tvSubTitle.setText(R.string.please_not_leave_from_te_app)
            pbLoading.isVisible = true
            tvWait.isVisible = true
            btYes.isInvisible = true
            btCancel.isInvisible = true
        }
    }

    private fun setTitleTextColor(colorId: Int) {
        context?.let {
            binding.tvTitle.setTextColor(ContextCompat.getColor(it, colorId))
        }
    }

    /**
     * Fills and shows the contact block and routes taps to the presenter. The SLA line joins day
     * and hour with one space, so a day of "Mon-Fri" and an hour of "8h-18h" display as "Mon-Fri
     * 8h-18h".
     */
    override fun setAttendanceData(attendance: Attendance) {
        with(binding) {
            clContactInfo.isVisible = true
            tvSlaHours.text = attendance.day + " " + attendance.hour
            tvCapitalValue.text = attendance.capitalPhone
            tvOtherRegionsValue.text = attendance.otherRegionsPhone
            tvWhatsappHours.text = attendance.whatsAppHours
            tvWhatsappValue.text = attendance.whatsAppNumber

            clContactInfo.isVisible = true

            tvCapitalValue.setOnClickListener {
                mPresenter.onPhoneClick(attendance.capitalPhone)
            }

            tvOtherRegionsValue.setOnClickListener {
                mPresenter.onPhoneClick(attendance.otherRegionsPhone)
            }

            tvWhatsappValue.setOnClickListener {
                // whatsAppNumber is nullable, and a tap does nothing when it is null.
                attendance.whatsAppNumber?.let { mPresenter.onWhatsappClick(it) }
            }
        }
    }

    /**
     * In the mismatch state only Yes stays, relabelled. It finishes the activity without setting a
     * result, unlike the two success paths.
     */
    override fun validationNotMach() {
        setImage(R.drawable.ic_vt_warning_gray)
        setTitleTextColor(R.color.new_gray_89)
        with(binding) {
            tvTitle.setText(R.string.we_cant_valid_your_account)
            tvSubTitle.setText(R.string.please_contact_support)
            pbLoading.isVisible = false
            tvWait.isVisible = false
            btYes.isVisible = true
            btYes.setText(R.string.ok_understood)
            btCancel.isVisible = false

            btYes.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Shows the success layout for 600 ms on the main looper, then returns RESULT_OK and finishes.
     * If the fragment has detached by then, activity is null and the callback does nothing.
     */
    override fun successAndShowScreen() {
        setImage(R.drawable.ic_vt_success_green)
        setTitleTextColor(R.color.green73)
        with(binding) {
            tvTitle.setText(R.string.identity_approved)
            tvSubTitle.setText(R.string.identity_approved_explanation)
            pbLoading.isVisible = false
            tvWait.isVisible = false
            btYes.isInvisible = true
            btCancel.isInvisible = true

            Handler(Looper.getMainLooper()).postDelayed({
                activity?.apply {
                    setResult(AppCompatActivity.RESULT_OK)
                    finish()
                }
            }, 600)
        }
    }

    /**
     * Sets RESULT_OK and finishes at once, without showing the success layout.
     */
    override fun successAndClose() {
        activity?.apply {
            setResult(AppCompatActivity.RESULT_OK)
            finish()
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    override fun dialPhoneNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    override fun openWhatsApp(uriString: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)))
    }

    /**
     * protocolId may be null and is passed straight in as the format argument of the message
     * resource.
     */
    override fun getWhatsAppText(protocolId: String?): String =
        getString(R.string.whatsapp_default_message, protocolId)

    override fun openWhatsappPlayStore() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
            )
        )
    }

    /**
     * Gives the base class no progress bar; this screen toggles pbLoading itself in its state
     * methods.
     */
    override fun getProgressBar(): View? = null

}
