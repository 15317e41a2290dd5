/*
 * Full-screen dialog that shows one highlighted pillar item, passed in as a SubTypeData argument,
 * and leaves every decision to HighlightDialogPresenter. initViews starts the presenter, which
 * reads the data back through getHighLight and calls the show methods to fill the layout. The
 * enter button lets the presenter either open a web view or launch the chat bot screen for a
 * result. When that screen returns, the presenter calls reloadPillarsScreen, which posts true to
 * the activity's MainLifeViewModel. closeDialog dismisses the dialog first and then notifies the
 * optional Listener.
 */
package com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentHighlightDialogBinding
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.ui.base.newbase.BaseDialog
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.home.WebviewActivity
import com.alsafen.vidalink.ui.dashboard.life.MainLifeViewModel
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

class HighlightDialogFragment : BaseDialog<HighlightDialogView, HighlightDialogPresenter, FragmentHighlightDialogBinding>(),
    HighlightDialogView {

    /**
     * Optional callback; while it is null, closing only dismisses the dialog.
     */
    private var mListener: Listener? = null

    interface Listener {
        fun onCloseHighLightDialog()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Resolved by Koin on first access, so the same instance is handed to the base dialog and used
     * by the click handlers.
     */
    private val mPresenter: HighlightDialogPresenter by inject()

    override val dialogThemeResId: Int = R.style.NoFloatingDialogTheme

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightDialogBinding
        get() = FragmentHighlightDialogBinding::inflate

    override fun viewInstance(): HighlightDialogView = this

    override fun presenterInstance(): HighlightDialogPresenter = mPresenter

    override fun getProgressBar(): View? = null

    /**
     * A transparent background plus match-parent size lets the layout draw its own full-screen
     * backdrop.
     */
    override fun setUpDialogWindow(window: Window) {
        super.setUpDialogWindow(window)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun initViews() {
        // If the argument is missing, init already calls closeDialog, so the listeners below are
        // attached to a dialog that is being dismissed.
        mPresenter.init()
        binding?.ivClose?.setOnClickListener { closeDialog() }
        binding?.btEnter?.setOnClickListener { mPresenter.onEnterClicked() }

        // Campaign dialog
        binding?.tvNotShowAgainCampaign?.visibility = View.GONE
    }

    override fun getHighLight(): SubTypeData? {
        // Returns null when the fragment was built without newInstance; the presenter then closes
        // the dialog.
        return arguments?.getParcelable<SubTypeData?>(ARG_DATA)
    }

    override fun closeDialog() {
        // Dismiss comes before the listener call, so the listener sees the dialog already closing.
        dismiss()
        mListener?.onCloseHighLightDialog()
    }

    override fun showHeaderImage(url: String) {
        // Glide.with(view) ties the load to the lifecycle of the view's host, so it is dropped if
        // the screen goes away.
        binding?.ivLogo?.let { Glide.with(it).load(url).into(it) }
    }

    override fun showTitle(title: String) {
        binding?.tvSubtitle?.text = title
    }

    override fun showDescription(description: String) {
        binding?.tvDescription?.text = description
    }

    override fun showCentralImage(url: String) {
        binding?.ivCenter?.let { Glide.with(it).load(url).into(it) }
    }

    override fun showButtonTitle(buttonTitle: String) {
        binding?.btEnter?.text = buttonTitle
    }

    override fun callInternalWebView(url: String) {
        // Started without a result callback, so returning from the web view does not reload the
        // pillars.
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("WEBSITE_ADDRESS", url)
        activity?.startActivity(intent)
    }

    /**
     * Registered as a property initializer because registration has to happen before the fragment
     * is started; the callback runs for any result code, including cancel.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mPresenter.onActivityResult()
    }
    /**
     * The title and colour extras are added only when non-null, so the chat bot screen has to
     * treat them as optional.
     */
    override fun callLifeScreen(url: String, title: String?, pillarColor: String?) {
        val intent = Intent(context, ChatBotActivity::class.java)
        pillarColor?.let { intent.putExtra("EXTRA_PILLAR_COLOR", pillarColor) }
        intent.putExtra("EXTRA_CHAT_BOT_URL", url)
        title?.let { intent.putExtra("EXTRA_SEGMENT_TITLE", title) }
        resultLauncher.launch(intent)
    }

    override fun reloadPillarsScreen() {
        // Does nothing when the fragment is detached; otherwise postValue delivers true on the
        // main thread to observers of the activity-scoped view model.
        activity?.let {
            val viewModel =
                ViewModelProvider(it).get(MainLifeViewModel::class.java)
            viewModel.onReloadScreen.postValue(true)
        }
    }

    companion object {
        const val TAG =
            "com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogFragment"

        /**
         * Keeping the data in the arguments bundle lets it survive fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(data: SubTypeData): HighlightDialogFragment {
            val fragment = HighlightDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
