/*
 * Hosts a pillar's segment list. The arguments built by newInstance carry the pillar, an optional
 * push naming a chat, the push type and a med-screen flag, and VipAreaPresenter reads them back
 * through the overriding properties. The presenter loads segments and drives the loading,
 * try-again and list states. Adapter row callbacks go straight to it; it changes segment flags in
 * place and calls updateList to redraw. Chats open as ChatBotActivity, and menu, reload and back
 * requests go to the listeners set with setListener.
 */
package com.alsafen.vidalink.ui.dashboard.life.viparea

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.databinding.VipAreaFragmentBinding
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import org.koin.android.ext.android.inject

/**
 * The list of a pillar's segments inside the pillar area; a segment opens its chat.
 */
class VipAreaFragment : NewBaseFragment<VipAreaContract.View, VipAreaPresenter, VipAreaFragmentBinding>(),
    VipAreaContract.View, LifeSegmentsAdapter.Listener {

    /**
     * Host callbacks: this fragment calls onHideMenuIfNeed and onShowMenu from row slides and
     * loading, reloadPillars after an opt change succeeds, and openSegment just before starting a
     * chat.
     */
    interface Listener {
        fun onHideMenuIfNeed()
        fun onShowMenu()
        fun openHome()
        fun onOpenHighlightDialog(body: SubTypeData)
        fun showCustomDialog(msgId: Int, buttonMsgId: Int)
        fun reloadPillars()
        fun openSegment()
    }

    /**
     * Reached when the presenter's onBackClicked calls backToPillars.
     */
    interface VipAreaListener {
        fun backToPillars()
    }

    private val mPresenter: VipAreaPresenter by inject()
    /**
     * Both listeners stay null until setListener is called; calls through them are skipped until
     * then.
     */
    private var listener: Listener? = null
    private var vipAreaListener: VipAreaListener? = null
    /**
     * Null until the first successful load, so updateList and row redraws do nothing before it;
     * each load replaces it.
     */
    private var adapter: LifeSegmentsAdapter? = null

    fun setListener(listener: Listener, vipAreaListener: VipAreaListener) {
        this.listener = listener
        this.vipAreaListener = vipAreaListener
    }

    override fun getBindingInflater(): (LayoutInflater) -> VipAreaFragmentBinding = VipAreaFragmentBinding::inflate

    override fun viewInstance(): VipAreaContract.View = this

    override fun presenterInstance(): VipAreaPresenter = mPresenter

    override fun getProgressBar(): View? = null

    /**
     * The try-again button reruns the same presenter init that does the first load.
     */
    override fun initViews() {
        binding.rvSegments.layoutManager = LinearLayoutManager(requireContext())
        binding.includeTryAgain.btTryAgain.setOnClickListener { reload() }
        mPresenter.init()
    }

    /**
     * Removed by cleanUrlParameter once the pushed chat opens, so a later reload of the list does
     * not open it again.
     */
    override val parameterChatbotPushData: ChatbotPushData?
        get() = arguments?.getParcelable(CHATBOT_PUSH_DATA)

    /**
     * Falls back to an empty Pillar when the arguments hold none.
     */
    override val pillar: Pillar
        get() = arguments?.getParcelable(PILLAR) ?: Pillar()

    override val pushType: String?
        get() = arguments?.getString(PUSH_TYPE)

    /**
     * Null only when the fragment has no arguments; a bundle without the key gives false.
     */
    override fun isMedScreen(): Boolean? = arguments?.getBoolean(IS_MED_SCREEN)

    /**
     * The list is shown and try-again hidden at once; the shimmer is stopped separately by
     * hideLoadingWithDelay.
     */
    override fun onLoadSegmentsSuccess(segments: List<LifeSegment>, steepImages: List<Int>, needAnimateNotification: Boolean) {
        adapter = LifeSegmentsAdapter(segments, this, steepImages, needAnimateNotification)
        binding.rvSegments.adapter = adapter
        binding.rvSegments.visibility = View.VISIBLE
        binding.includeTryAgain.root.visibility = View.GONE
    }

    override fun showLoading() {
        binding.rvSegments.visibility = View.GONE
        binding.includeTryAgain.root.visibility = View.GONE
        binding.shimmerLoading.visibility = View.VISIBLE
        binding.shimmerLoading.startShimmer()
    }

    override fun hideLoading() {
        binding.shimmerLoading.stopShimmer()
        binding.shimmerLoading.visibility = View.GONE
    }

    override fun hideLoadingWithDelay() {
        // Runs on the main thread after LOADING_DELAY, and is skipped if the fragment's view is
        // gone by then.
        Handler(Looper.getMainLooper()).postDelayed({ if (view != null) hideLoading() }, LOADING_DELAY)
    }

    /**
     * Stops the shimmer itself, so callers need not hide loading first.
     */
    override fun showTryAgain() {
        hideLoading()
        binding.rvSegments.visibility = View.GONE
        binding.includeTryAgain.root.visibility = View.VISIBLE
    }

    override fun showMenu() {
        listener?.onShowMenu()
    }

    override fun reload() {
        mPresenter.init()
    }

    /**
     * The segment id is added only when a segment is given, and the URL only when one is given, so
     * a pushed chat carries a URL and no segment id. The color is the segment's, or the pillar's
     * when there is no segment or it has no color.
     */
    override fun callLifeScreen(segment: LifeSegment?, url: String?, pillar: Pillar, pushType: String?, segmentTitle: String) {
        listener?.openSegment()
        val intent = Intent(requireContext(), ChatBotActivity::class.java)
        segment?.let { intent.putExtra(ChatBotActivity.EXTRA_SEGMENT_ID, it.id) }
        url?.let { intent.putExtra(ChatBotActivity.EXTRA_CHAT_BOT_URL, it) }
        pushType?.let { intent.putExtra(ChatBotActivity.EXTRA_PUSH_TYPE, it) }
        intent.putExtra(ChatBotActivity.EXTRA_SEGMENT_TITLE, segmentTitle)
        intent.putExtra(ChatBotActivity.EXTRA_PILLAR_COLOR, segment?.color ?: pillar.color)
        startActivity(intent)
    }

    /**
     * Redraws every row, since the presenter changes the in-process, opt-out, loading and silence
     * flags on the segments themselves.
     */
    override fun updateList() {
        adapter?.notifyDataSetChanged()
    }

    override fun reloadPillars() {
        listener?.reloadPillars()
    }

    override fun backToPillars() {
        vipAreaListener?.backToPillars()
    }

    override fun hideSegmentList() {
        binding.rvSegments.visibility = View.GONE
    }

    override fun segmentsIsVisible(): Boolean = binding.rvSegments.visibility == View.VISIBLE

    /**
     * Replays the list's layout animation on its next layout.
     */
    override fun triggerListAnimation() {
        binding.rvSegments.scheduleLayoutAnimation()
    }

    /**
     * Removes the push from the same bundle that parameterChatbotPushData reads.
     */
    override fun cleanUrlParameter() {
        arguments?.remove(CHATBOT_PUSH_DATA)
    }

    override fun onSegmentClicked(segment: LifeSegment) {
        mPresenter.onSegmentClicked(segment)
    }

    override fun onOptClicked(segment: LifeSegment) {
        mPresenter.onOptClicked(segment)
    }

    /**
     * Only the tapped row is redrawn.
     */
    override fun onExpandClicked(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /**
     * An opened row asks the host to hide the menu if needed; a closed one shows it again.
     */
    override fun onSlide(isOpen: Boolean, segment: LifeSegment) {
        if (isOpen) listener?.onHideMenuIfNeed() else listener?.onShowMenu()
    }

    override fun onSilenceClicked(segment: LifeSegment) {
        mPresenter.onSilenceClicked(segment)
    }

    /**
     * A null position redraws nothing.
     */
    override fun onOpenCloseClicked(segment: LifeSegment, expandedPosition: Int?) {
        expandedPosition?.let { adapter?.notifyItemChanged(it) }
    }

    companion object {
        private const val PILLAR = "VipAreaFragment.PILLAR"
        private const val IS_MED_SCREEN = "VipAreaFragment.IS_MED_SCREEN"
        private const val CHATBOT_PUSH_DATA = "VipAreaFragment.CHATBOT_PUSH_DATA"
        private const val PUSH_TYPE = "VipAreaFragment.PUSH_TYPE"
        /**
         * Milliseconds the shimmer stays after the segments arrive.
         */
        private const val LOADING_DELAY = 300L

        fun newInstance(
            pillar: Pillar,
            chatbotPushData: ChatbotPushData? = null,
            pushType: String? = null,
            isMedScreen: Boolean = false
        ): VipAreaFragment = VipAreaFragment().apply {
            // Each key is prefixed with the class name; a null push or push type is stored as
            // null.
            arguments = Bundle().apply {
                putParcelable(PILLAR, pillar)
                putParcelable(CHATBOT_PUSH_DATA, chatbotPushData)
                putString(PUSH_TYPE, pushType)
                putBoolean(IS_MED_SCREEN, isMedScreen)
            }
        }
    }
}
