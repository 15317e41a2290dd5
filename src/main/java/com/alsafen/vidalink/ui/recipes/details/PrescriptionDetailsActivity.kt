/*
 * Shows one prescription's details as the passive view of an MVP pair. onInitView wires every
 * click and the system back press to the injected presenter, then calls onInit. The presenter gets
 * the prescription and toolbar color from the launching intent through the two getters. It pushes
 * text, colors, products and contact data back through the setters. The image list is a fragment
 * placed in flImages, and that container's visibility is the only record of whether the list is
 * open. The remaining methods start other screens, the dialer or external links.
 */
package com.alsafen.vidalink.ui.recipes.details

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityPrescriptionDetailsBinding
import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.model.domain.recipes.ProductDetails
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.report2.ReportActivity
import com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationActivity
import com.alsafen.vidalink.ui.recipes.details.help.PrescriptionHelpBottomSheetDialog
import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesFragment
import com.alsafen.vidalink.utils.androidutils.loadImageGlide
import com.alsafen.vidalink.utils.androidutils.makeLinks
import org.koin.android.ext.android.inject

class PrescriptionDetailsActivity :
    NewBaseActivity<PrescriptionDetailsContract.View, PrescriptionDetailsContract.Presenter, ActivityPrescriptionDetailsBinding>(),
    PrescriptionDetailsContract.View {

    /**
     * Resolved by Koin on first use, and also returned from presenterInstance, so the base class
     * and this view talk to the same presenter.
     */
    private val mPresenter by inject<PrescriptionDetailsContract.Presenter>()
    /**
     * Created lazily on its first access, which happens in onInitView.
     */
    private val prescriptionItemsAdapter by lazy { PrescriptionItemsAdapter() }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPrescriptionDetailsBinding =
        ActivityPrescriptionDetailsBinding::inflate

    override fun presenterInstance(): PrescriptionDetailsContract.Presenter = mPresenter

    override fun viewInstance(): PrescriptionDetailsContract.View = this

    /**
     * onInit runs last, after every listener is set and the adapter is attached, so anything the
     * presenter pushes during it already has a bound view.
     */
    override fun onInitView() {
        binding.toolbar.setNavigationOnClickListener {
            mPresenter.onBackPressed()
        }
        // The presenter gets the item's title text rather than its id, or null when the title is
        // unset; returning true marks the click as consumed.
        binding.toolbar.setOnMenuItemClickListener {
            mPresenter.onMenuItemClicked(it.title?.toString())
            true
        }
        // System back and the toolbar arrow both go through onBackPressed. While this enabled
        // callback is registered, the activity does not finish by itself.
        onBackPressedDispatcher.addCallback {
            mPresenter.onBackPressed()
        }

        // This is the initial pharmacy action; setActionDelete later replaces both this listener
        // and the icon.
        binding.ivAction1.setOnClickListener {
            mPresenter.onPharmacyClicked()
        }

        binding.ivAction2.setOnClickListener {
            mPresenter.onImagesClicked()
        }

        prescriptionItemsAdapter.onItemHelpClicked = {
            mPresenter.onItemHelpClicked(it)
        }
        binding.rvPrescriptionItems.adapter = prescriptionItemsAdapter

        mPresenter.onInit()
    }

    override fun getToolbarColor(): String? {
        // Returns null when the launcher did not put this extra.
        return intent.getStringExtra(TOOLBAR_COLOR_EXTRA)
    }

    override fun getPrescription(): Prescription? {
        return intent.getParcelableExtra(PRESCRIPTION_EXTRA)
    }

    override fun setScreenColor(color: Int) {
        binding.toolbar.setBackgroundColor(color)
        // Keep the toolbar content below the status bar
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.toolbar.setPadding(
                0,
                insets.systemWindowInsetTop,
                0,
                0
            )
            // Returning the insets unchanged leaves them available to other listeners. Each call
            // replaces the listener, and only the top padding is kept nonzero.
            insets
        }
    }

    override fun setPrescriptionName(name: String?) {
        binding.tvPrescriptionName.text = name
    }

    override fun setPrescriptionTarget(target: String?) {
        binding.tvPrescriptionTarget.text = getString(R.string.for_label, target)
    }

    override fun setSentDate(date: String?) {
        binding.tvPrescriptionSendDate.text = getString(R.string.prescription_sent_date, date)
    }

    override fun setPrescriptionDate(date: String?) {
        binding.tvPrescriptionDate.text = getString(R.string.prescription_date, date)
    }

    override fun setProtocolNumber(protocolNumber: String?) {
        binding.tvPrescriptionProtocolNumber.text = getString(
            R.string.prescription_protocol_number,
            protocolNumber
        )
    }

    /**
     * The parameter is a string resource id. This method and setDisclaimerTimer toggle tvTimer, so
     * whichever runs last decides whether the countdown shows.
     */
    override fun setDisclaimerText(text: Int) {
        binding.tvTimer.visibility = View.GONE
        binding.tvDisclaimer.text = getString(text)
    }

    override fun setDisclaimerTimer(timeFormatted: String) {
        binding.tvDisclaimer.text = getString(R.string.prescription_sla_timer_analysis)
        binding.tvTimer.visibility = View.VISIBLE
        binding.tvTimer.text = timeFormatted
    }

    override fun setAttendanceData(t: Attendance) {
        // Joins the two parts with one space, so a day of "Mon-Fri" and an hour of "8h-18h"
        // display as "Mon-Fri 8h-18h".
        binding.tvSlaHours.text = "${t.day} ${t.hour}"
        binding.tvCapitalValue.text = t.capitalPhone
        binding.tvOtherRegionsValue.text = t.otherRegionsPhone
        binding.tvWhatsappHours.text = t.whatsAppHours
        binding.tvWhatsappValue.text = t.whatsAppNumber
        binding.clContactInfo.visibility = View.VISIBLE

        // These listeners capture this Attendance. Calling the method again rebinds them to the
        // new numbers.
        binding.tvCapitalValue.setOnClickListener {
            mPresenter.onPhoneClick(t.capitalPhone)
        }
        binding.tvOtherRegionsValue.setOnClickListener {
            mPresenter.onPhoneClick(t.otherRegionsPhone)
        }
        binding.tvWhatsappValue.setOnClickListener {
            mPresenter.onWhatsappClick(t.whatsAppNumber)
        }
    }

    /**
     * Overwrites the pharmacy listener set in onInitView; nothing in this activity restores it.
     */
    override fun setActionDelete() {
        binding.ivAction1.loadImageGlide(R.drawable.ic_trash)
        binding.ivAction1.setOnClickListener {
            mPresenter.onDeleteClicked()
        }
    }

    override fun showHelpDialog(productDetails: ProductDetails) {
        PrescriptionHelpBottomSheetDialog.newInstance(productDetails)
            .show(supportFragmentManager, "PrescriptionHelpBottomSheetDialog.TAG")
    }

    override fun openPharmacy() {
        startActivity(Intent(this, SearchLocationActivity::class.java))
    }

    override fun openReport() {
        startActivity(Intent(this, ReportActivity::class.java))
    }

    override fun setPrescriptionProducts(products: List<ProductDetails>) {
        prescriptionItemsAdapter.submitList(products)
    }

    /**
     * The clickable part is the literal substring "saldo" of the disclaimer text, styled with the
     * inter_700 font.
     */
    override fun setDisclaimerClick() {
        binding.tvDisclaimer.makeLinks(
            this,
            R.font.inter_700,
            "saldo" to View.OnClickListener {
                mPresenter.onAccountBalanceClicked()
            }
        )
    }

    override fun openSacFaq(sacFaqUrl: String?) {
        val intent = Intent(this, ChatBotActivity::class.java)
        // Forwards this screen's own toolbar color from the intent, so the chat screen matches it;
        // both extras may be null.
        intent.putExtra("EXTRA_PILLAR_COLOR", getToolbarColor())
        intent.putExtra("EXTRA_CHAT_BOT_URL", sacFaqUrl)
        startActivity(intent)
    }

    override fun openImagesList(files: List<PrescriptionFile>) {
        val fragment = PrescriptionFilesFragment.newInstance(files)
        // The fragment's close callback hides the container and removes the same fragment instance
        // it captured.
        fragment.setListener(object : PrescriptionFilesFragment.Listener {
            override fun onCloseImagesClicked() {
                binding.flImages.visibility = View.GONE
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(fragment)
                ft.commit()
            }
        })
        binding.flImages.visibility = View.VISIBLE
        val ft = supportFragmentManager.beginTransaction()
        // The fixed tag lets closePrescriptionFiles find this fragment again without keeping a
        // reference.
        ft.replace(binding.flImages.id, fragment, "ImageListFragment.TAG")
        ft.commit()
    }

    override fun isPrescriptionFilesVisible(): Boolean {
        return binding.flImages.visibility == View.VISIBLE
    }

    override fun closePrescriptionFiles() {
        binding.flImages.visibility = View.GONE
        val ft = supportFragmentManager.beginTransaction()
        val frag = supportFragmentManager.findFragmentByTag("ImageListFragment.TAG")
        // If no fragment carries the tag, the transaction commits empty, but the container is
        // still hidden.
        frag?.let {
            ft.remove(it)
        }
        ft.commit()
    }

    override fun dialPhoneNumber(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    override fun openWhatsApp(uriString: String) {
        // The presenter builds the whole URI. Without an app that handles it, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        startActivity(intent)
    }

    override fun getWhatsAppText(protocolId: String?): String {
        return getString(R.string.whatsapp_default_message, protocolId)
    }

    override fun openWhatsappPlayStore() {
        // Opens the store listing for the WhatsApp package through any app that handles this https
        // link.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
        )
        startActivity(intent)
    }

    companion object {
        /**
         * Keys that launching code uses for the prescription parcelable and the color string read
         * by the two getters.
         */
        const val PRESCRIPTION_EXTRA = "PrescriptionDetailsActivity.PRESCRIPTION_EXTRA"
        const val TOOLBAR_COLOR_EXTRA = "PrescriptionDetailsActivity.TOOLBAR_COLOR_EXTRA"
    }
}
