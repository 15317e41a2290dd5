/*
 * Shows one highlight banner card as a passive view steered by an injected presenter. newInstance
 * stores a Banner in the arguments. initViews wires two tap targets and starts the presenter,
 * which reads the banner back through getHighLight and pushes title, icon, texts and silence state
 * into the layout. Taps go to the presenter, which answers by asking the fragment to open the chat
 * screen, a web view or a named activity, or to log an event. Reload and dialog requests go up to
 * the host through an optional Listener.
 */
package com.alsafen.vidalink.ui.dashboard.life.pillars.highlights

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.databinding.FragmentHighlightsBinding
import com.alsafen.vidalink.model.domain.life.pillars.Banner
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.home.WebviewActivity
import com.alsafen.vidalink.ui.dashboard.life.viparea.SpinnerAdapter
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

/**
 * Bundle key shared by newInstance and getHighLight; the banner is found only if both use it.
 */
private const val ARG_HIGHLIGHT = "ARG_HIGHLIGHT"

class HighlightsFragment : NewBaseFragment<HighlightsView, HighlightsPresenter, FragmentHighlightsBinding>(),
        HighlightsView, View.OnClickListener {

    /**
     * Set only when the host calls setListener; while it is null, reload and dialog requests are
     * silently dropped.
     */
    private var mListener: Listener? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentHighlightsBinding {
        return FragmentHighlightsBinding::inflate
    }

    /**
     * Resolved lazily through Koin on first use; presenterInstance hands the base class this same
     * instance.
     */
    val mPresenter: HighlightsPresenter by inject()

    override fun viewInstance(): HighlightsView {
        return this
    }

    override fun presenterInstance(): HighlightsPresenter {
        return mPresenter
    }

    override fun initViews() {
        binding.vClick.setOnClickListener(this)
        binding.ivSilence.setOnClickListener(this)
        mPresenter.init()
    }

    override fun setDropDownValueToSilenceActiveSegment(textId: Int, imageId: Int) {
        // Builds a one-row adapter from the given string and drawable resource ids; picking that
        // row calls the presenter's onSilenceClicked.
        val mAdapterRest = SpinnerAdapter(context, arrayOf(getString(textId)), arrayOf(imageId), {
            mPresenter.onSilenceClicked()
        }, LifeSegment("2w"))

        binding.spSilence.adapter = mAdapterRest
    }

    override fun hideSilenceLoading() {
        binding.pbLoadingSilence.visibility = View.GONE
    }

    override fun hideSilenceOption() {
        binding.ivSilence.visibility = View.INVISIBLE
    }

    override fun showSilenceLoading() {
        binding.pbLoadingSilence.visibility = View.VISIBLE
    }

    override fun getHighLight(): Banner? {
        return arguments?.getParcelable<Banner>(ARG_HIGHLIGHT)
    }

    override fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun setIcon(url: String) {
        Glide.with(this).load(url).centerInside().into(binding.ivIcon)
    }

    override fun setSubTitle(subTitle: String) {
        binding.tvSubTitle.text = subTitle
    }

    override fun setTextButton(buttonTitle: String) {
        binding.btEnter.text = buttonTitle
    }

    override fun showNotificationIcon() {
        binding.ivHasNotification.visibility = View.VISIBLE
    }

    override fun showSilenceOption() {
        binding.ivSilence.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.vClick.id -> {
                mPresenter.onHighlightClicked()
            }
            binding.ivSilence.id -> {
                // The silence icon has no menu of its own; it opens the spinner's drop-down by
                // simulating a tap on it.
                binding.spSilence.performClick()
            }
        }
    }

    override fun callLifeScreen(url: String?, segmentId: String?, title: String, color: String?) {
        val intent = Intent(context, ChatBotActivity::class.java)
        // Url and segment id are added only when non-null, so the chat screen finds them absent;
        // title and color are always put.
        if (url != null) intent.putExtra("EXTRA_CHAT_BOT_URL", url)
        if (segmentId != null) intent.putExtra("EXTRA_SEGMENT_ID", segmentId)
        intent.putExtra("EXTRA_SEGMENT_TITLE", title)
        intent.putExtra("EXTRA_PILLAR_COLOR", color)
        // This request code comes back through onActivityResult, where it is passed to the
        // presenter.
        startActivityForResult(intent, REQUEST_CODE_CHAT_DETAIL, MySlideActivityAnimation.TRANSLATE_LEFT)
    }

    override fun sendLog(ct: String?, cardNumber: String?, event: String) {
        val args = Bundle()
        // Same pattern as the chat intent: null values are left out of the event bundle instead of
        // being stored as null.
        if (ct != null) args.putString("ct", ct)
        if (cardNumber != null) args.putString("cardNumber", cardNumber)
        Logger.logEvent(requireContext(), event, args)
    }

    override fun showTextTag(tag: String) {
        binding.tvExclusive.visibility = View.VISIBLE
        binding.tvExclusive.text = tag
    }

    override fun getProgressBar(): View? {
        // Returning null means this fragment offers no progress bar view.
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is forwarded; resultCode and data are not used here.
        mPresenter.onActivityResult(requestCode)
    }

    override fun notifyPillarsToReload() {
        mListener?.needReloadPillarsScreen()
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    override fun showHighlightDialog(subTypeData: SubTypeData) {
        mListener?.showHighlightDialog(subTypeData)
    }

    override fun callInternalWebView(url: String) {
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("WEBSITE_ADDRESS", url)
        // Started only while attached to an activity; otherwise the intent is discarded.
        activity?.apply { startActivity(intent) }
    }

    override fun callAppScreen(screen: String) {
        // screen must be a fully qualified activity class name; Class.forName throws
        // ClassNotFoundException when no such class exists.
        val intent = Intent(context, Class.forName(screen))
        activity?.apply { startActivity(intent) }
    }

    interface Listener {
        fun needReloadPillarsScreen()
        fun showHighlightDialog(emptyPillarInfo: SubTypeData)
    }

    companion object {
        const val REQUEST_CODE_CHAT_DETAIL = 3001

        @JvmStatic
        fun newInstance(highLight: Banner): HighlightsFragment {
            val fragment = HighlightsFragment()
            val args = Bundle()
            // The banner travels as a Parcelable in the arguments, so getHighLight can read it
            // again after the fragment is recreated.
            args.putParcelable(ARG_HIGHLIGHT, highLight)
            fragment.arguments = args
            return fragment
        }
    }
}
