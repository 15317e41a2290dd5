/*
 * Shows a marketing campaign in a full-screen dialog and acts as the view for
 * CampaignDialogPresenter. The presenter reads the campaign back through getCampaign and fills the
 * screen through the show* methods. Each click is logged through the presenter and then handed to
 * it. The presenter's decisions come back through openAppFunction, openInternalUrl,
 * closeCampaignDialog or doNotShowCampaignAgain, and each of these forwards to the optional
 * Listener and then dismisses. Image-load failures go to the presenter rather than being shown by
 * Glide.
 */
package com.alsafen.vidalink.ui.dashboard.campaigndialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentHighlightDialogBinding
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.ui.base.newbase.BaseDialog
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.koin.android.ext.android.inject

class CampaignDialogFragment:
        BaseDialog<CampaignDialogView, CampaignDialogPresenter, FragmentHighlightDialogBinding>(),
        CampaignDialogView {

    /**
     * Resolved lazily from Koin on first access, and presenterInstance hands the base class this
     * same instance.
     */
    private val mPresenter by inject<CampaignDialogPresenter>()

    interface Listener {
        fun openAppFunction(appFunction: String, url: String)
        fun openInternalUrl(chatBotData: ChatbotPushData)
        fun onCloseCampaignClicked(appFunction: String?)
        fun doNotShowCampaignAgain(appFunction: String)
    }

    /**
     * Stays null until setListener is called. Every forwarding method uses a safe call, so without
     * a listener the actions only dismiss the dialog.
     */
    private var mListener: Listener? = null
    fun setListener(listener: Listener) {
        mListener = listener
    }

    companion object {
        const val TAG = "com.alsafen.vidalink.ui.dashboard.campaigndialog.CampaignDialogFragment"
        const val ARG_CAMPAIGN = "ARG_CAMPAIGN"

        const val ACTION_BT_CLOSE = "btClose"
        const val ACTION_BT_DO_NOT_SHOW_AGAIN = "btDoNotShowAgain"
        const val ACTION_BT_OK = "btOk"

        /**
         * The campaign is kept in the arguments Bundle, so getCampaign reads it from there rather
         * than from a field, and it is restored with the fragment.
         */
        fun newInstance(campaign: MktCampaign) = CampaignDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CAMPAIGN, campaign)
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightDialogBinding = FragmentHighlightDialogBinding::inflate
    override fun viewInstance(): CampaignDialogView = this
    override fun presenterInstance(): CampaignDialogPresenter = mPresenter
    override val dialogThemeResId: Int = R.style.NoFloatingDialogTheme

    /**
     * A transparent window background combined with a MATCH_PARENT layout makes the dialog fill
     * the screen, with only the layout's own views visible.
     */
    override fun setUpDialogWindow(window: Window) {
        super.setUpDialogWindow(window)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initViews() {
        // The presenter is initialised before the click handlers are attached. Each handler sends
        // its ACTION_* constant to sendLogEvent before delegating.
        mPresenter.init()
        binding?.ivClose?.setOnClickListener {
            mPresenter.sendLogEvent(ACTION_BT_CLOSE)
            mPresenter.closeCampaignDialog()
        }
        binding?.btEnter?.setOnClickListener {
            mPresenter.sendLogEvent(ACTION_BT_OK)
            mPresenter.onBtEnterClicked()
            // Confirming also runs the do-not-show-again step after the enter action.
            mPresenter.doNotShowCampaignAgain()
        }
        binding?.tvNotShowAgainCampaign?.setOnClickListener {
            mPresenter.sendLogEvent(ACTION_BT_DO_NOT_SHOW_AGAIN)
            mPresenter.doNotShowCampaignAgain()
        }
    }

    override fun setScreenName(screenName: String) {
        activity?.let { Logger.setScreenName(it, screenName) }
    }

    /**
     * Returns null when there are no arguments or the key is absent. showErrorDialog handles this
     * with ?.appFunction, which then passes a null appFunction.
     */
    override fun getCampaign(): MktCampaign? {
        return arguments?.getParcelable(ARG_CAMPAIGN)
    }

    override fun showHeaderImage(url: String) {
        glideImageConfig(url, binding?.ivLogo)
    }

    override fun showTitle(title: String) {
        binding?.tvSubtitle?.text = title
    }

    override fun showDescription(description: String) {
        binding?.tvDescription?.text = description
    }

    override fun showCentralImage(url: String) {
        glideImageConfig(url, binding?.ivCenter)
    }

    override fun showButtonTitle(buttonTitle: String) {
        binding?.btEnter?.text = buttonTitle
    }

    /**
     * Each of these four callbacks calls the listener before dismiss(), so the listener runs while
     * the fragment is still attached.
     */
    override fun openAppFunction(appFunction: String, url: String) {
        mListener?.openAppFunction(appFunction, url)
        dismiss()
    }

    override fun openInternalUrl(chatBotData: ChatbotPushData) {
        mListener?.openInternalUrl(chatBotData)
        dismiss()
    }

    override fun closeCampaignDialog(appFunction: String?) {
        mListener?.onCloseCampaignClicked(appFunction)
        dismiss()
    }

    override fun doNotShowCampaignAgain(appFunction: String) {
        mListener?.doNotShowCampaignAgain(appFunction)
        dismiss()
    }

    override fun showErrorDialog() {
        // Both buttons of the error dialog close the campaign the same way, passing the campaign's
        // appFunction or null.
        showCustomDialog(R.string.something_unexpected_happened_please_try_again, listener = object : GenericMessageDialog.Listener {
            override fun onConfirmClicked() {
                closeCampaignDialog(getCampaign()?.appFunction)
            }

            override fun onDeclineClicked() {
                closeCampaignDialog(getCampaign()?.appFunction)
            }

        })
    }

    private fun glideImageConfig(url: String, imageView: ImageView?) {
        // If the binding is gone, its image views are null and the load is skipped; a missing
        // context skips it too.
        if(imageView == null) return
        context?.let {
            Glide.with(it)
                .load(url)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Failure is handled by the presenter instead of Glide
                        mPresenter.onGlideError()
                        // Returning true tells Glide the failure is already handled, so it does
                        // not apply its own failure handling to the target, and the presenter
                        // decides what to do.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false
                    }
                })
                .into(imageView)
        }
    }

    /**
     * The dialog has no progress bar, so the base class receives null.
     */
    override fun getProgressBar(): View? = null
}
