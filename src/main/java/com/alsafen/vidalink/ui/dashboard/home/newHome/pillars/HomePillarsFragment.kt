/*
 * Shows the home screen's pillar list in a RecyclerView and passes user actions on to other code.
 * Taps from the adapter go to the injected presenter, which calls back into the view methods here.
 * Navigation, retry and dialogs are then forwarded to the host through the nullable Listener.
 * Loading, list and try-again states are shown by switching the visibility of the shimmer, the
 * list and the retry layout.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.pillars

import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.databinding.FragmentHomePillarsBinding
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogFragment
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import org.koin.android.ext.android.inject

class HomePillarsFragment :
    NewBaseFragment<HomePillarsContract.View, HomePillarsContract.Presenter, FragmentHomePillarsBinding>(),
    HomePillarsContract.View {

    var listener: Listener? = null

    private val mPresenter: HomePillarsContract.Presenter by inject()
    override fun viewInstance(): HomePillarsContract.View {
        return this
    }

    override fun presenterInstance(): HomePillarsContract.Presenter {
        return mPresenter
    }

    override fun getProgressBar(): View? = null

    private val adapter: HomePillarsAdapter by lazy {
        HomePillarsAdapter()
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomePillarsBinding =
        FragmentHomePillarsBinding::inflate


    override fun initViews() {
        // The click callback is wired to the presenter before the adapter is attached, so every
        // bound row reports taps through it.
        adapter.onPillarCLicked = {
            mPresenter.onPillarClicked(it)
        }
        binding.rvPillars.adapter = adapter
        // With no item animator, list changes from submitList appear without change animations.
        binding.rvPillars.itemAnimator = null
    }

    override fun showPillars(pillars: List<Pillar>, pillarsTitle: String?) {
        // The label is replaced only when the title is non-blank and the network is available;
        // otherwise it keeps whatever text it already had.
        if (!pillarsTitle.isNullOrBlank() && isNetworkAvailable()) {
            binding.tvPillarsLabel.text = pillarsTitle
        }
        adapter.submitList(pillars)
        binding.rvPillars.visibility = View.VISIBLE
    }

    override fun startLoading() {
        binding.rvPillars.visibility = View.GONE
        binding.includeTryAgain.root.visibility = View.GONE
        binding.shimmerLoading.visibility = View.VISIBLE
        binding.shimmerLoading.startShimmer()
    }

    override fun stopLoading() {
        binding.shimmerLoading.visibility = View.GONE
        binding.shimmerLoading.stopShimmer()
    }

    override fun showHighlightDialog(emptyPillarInfo: SubTypeData) {
        HighlightDialogFragment.newInstance(emptyPillarInfo)
            .show(childFragmentManager, HighlightDialogFragment::class.java.name)
    }

    override fun callSegmentsScreen(pillar: Pillar) {
        listener?.callSegmentsScreen(pillar)
    }

    /**
     * This calls stopLoading first so the shimmer is hidden. The click handler is set again on
     * each call, and setOnClickListener replaces the previous one.
     */
    override fun showTryAgain() {
        stopLoading()
        binding.rvPillars.visibility = View.GONE
        binding.includeTryAgain.root.visibility = View.VISIBLE
        binding.includeTryAgain.btTryAgain.setOnClickListener {
            listener?.onTryAgainClicked()
        }
    }

    // Dialogs are delegated to the host through the fragment's own listener
    override fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        declineButtonMsgId: Int,
        dismissListener: (() -> Unit)?,
        listener: GenericMessageDialog.Listener?
    ) {
        // The parameter named listener shadows the field, so this.listener is needed to reach the
        // host. Only the message and confirm-button ids are passed on.
        this.listener?.showCustomDialog(msgId, confirmButtonMsg)
    }

    /**
     * If no host sets this listener, navigation, retry and dialog requests are silently dropped.
     */
    interface Listener {
        fun showCustomDialog(msgId: Int, buttonMsgId: Int)
        fun onTryAgainClicked()
        fun callSegmentsScreen(pillar: Pillar)
    }
}
