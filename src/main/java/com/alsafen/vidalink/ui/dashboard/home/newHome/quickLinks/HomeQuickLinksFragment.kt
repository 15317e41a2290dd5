/*
 * Hosts the quick links grid and acts as the MVP view, with a presenter injected through Koin.
 * initViews starts the fetch, and the presenter answers through startLoading, stopLoading,
 * showQuickLinks, showTryAgain and showErrorDialog, which swap between shimmer, list and retry
 * panel. Taps go from the adapter to the presenter. Every navigation call and the error dialog are
 * forwarded to the host's Listener, so nothing happens for them while listener is unset.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.FragmentHomeQuickLinksBinding
import com.alsafen.vidalink.model.domain.dashboard.QuickLink
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import org.koin.android.ext.android.inject

class HomeQuickLinksFragment :
    NewBaseFragment<HomeQuickLinksContract.View, HomeQuickLinksContract.Presenter, FragmentHomeQuickLinksBinding>(),
    HomeQuickLinksContract.View {

    /**
     * Implemented by the host to perform navigation. showErrorDialog arrives here as
     * showCustomDialog with the same ids.
     */
    interface Listener {
        fun callRecipes(primaryColor: String?)
        fun showCustomDialog(msgId: Int, buttonMsgId: Int)
        fun callChatBot(url: String)
        fun callReport()
        fun callRefund()
        fun callProducts()
        fun callRefill()
        fun callProfile()
        fun callNetwork()
        fun callNatue()
        fun callSegment(segmentId: String, segmentTitle: String, pillarCollor: String)
        fun callPillars(id: String, title: String, color: String, isFixed: Boolean)
        fun callCards()
        fun callExternalWebsite(url: String)
    }

    /**
     * While this is null, navigation requests and error dialogs from the presenter are silently
     * dropped.
     */
    var listener: Listener? = null

    /**
     * Koin resolves the presenter lazily on first access.
     */
    private val mPresenter by inject<HomeQuickLinksContract.Presenter>()

    override fun viewInstance(): HomeQuickLinksContract.View = this

    override fun presenterInstance(): HomeQuickLinksContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomeQuickLinksBinding =
        FragmentHomeQuickLinksBinding::inflate

    override fun initViews() {
        // Results come back asynchronously through the View methods below.
        mPresenter.fetchQuickLinks()
    }

    /**
     * No progress bar is returned because the shimmer layout serves as the loading indicator.
     */
    override fun getProgressBar(): View? = null

    /**
     * Hiding the list and retry panel first ensures only the shimmer is visible during a fetch or
     * retry.
     */
    override fun startLoading() {
        with(binding) {
            rvQuickLinks.visibility = View.GONE
            includeTryAgain.root.visibility = View.GONE
            shimmerLoading.visibility = View.VISIBLE
            shimmerLoading.startShimmer()
        }
    }

    /**
     * This only hides the shimmer; the list is revealed by showQuickLinks and the retry panel by
     * showTryAgain.
     */
    override fun stopLoading() {
        binding.shimmerLoading.visibility = View.GONE
        binding.shimmerLoading.stopShimmer()
    }

    /**
     * Each call builds a fresh adapter and layout manager, replacing whatever the RecyclerView
     * held.
     */
    override fun showQuickLinks(quickLinks: ArrayList<QuickLink>) {
        val quickLinkAdapter = HomeQuickLinksAdapter(quickLinks).apply {
            onQuickLinkClicked = { quickLink ->
                mPresenter.onQuickLinkClicked(quickLink)
            }
        }
        val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // An odd-sized list's last item takes both columns, matching the adapter's
                    // centering margins. For example, with 3 links positions 0 and 1 span 1 each
                    // and position 2 spans 2.
                    return if (quickLinks.size % 2 == 1 && position == quickLinks.lastIndex) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
        with(binding) {
            rvQuickLinks.visibility = View.VISIBLE
            rvQuickLinks.layoutManager = gridLayoutManager
            rvQuickLinks.adapter = quickLinkAdapter
        }
    }

    override fun showErrorDialog(msgId: Int, buttonMsgId: Int) {
        listener?.showCustomDialog(msgId, buttonMsgId)
    }

    /**
     * Stops the shimmer and hides the list. Setting the click listener again replaces any earlier
     * one, so repeated failures do not stack retries.
     */
    override fun showTryAgain() {
        stopLoading()
        binding.rvQuickLinks.visibility = View.GONE
        with(binding.includeTryAgain) {
            root.visibility = View.VISIBLE
            btTryAgain.setOnClickListener {
                mPresenter.onTryAgainClicked()
            }
        }
    }

    /**
     * This and the following call methods forward their arguments unchanged to the listener.
     */
    override fun callRecipes(primaryColor: String?) {
        listener?.callRecipes(primaryColor)
    }

    override fun callChatBot(url: String) {
        listener?.callChatBot(url)
    }

    override fun callSegment(segmentId: String, segmentTitle: String, pillarCollor: String) {
        listener?.callSegment(segmentId, segmentTitle, pillarCollor)
    }

    override fun callReport() {
        listener?.callReport()
    }

    override fun callRefund() {
        listener?.callRefund()
    }

    override fun callProducts() {
        listener?.callProducts()
    }

    override fun callRefill() {
        listener?.callRefill()
    }

    override fun callProfile() {
        listener?.callProfile()
    }

    override fun callNetwork() {
        listener?.callNetwork()
    }

    override fun callNatue() {
        listener?.callNatue()
    }

    override fun callPillars(id: String, title: String, color: String, isFixed: Boolean) {
        listener?.callPillars(id, title, color, isFixed)
    }

    override fun callCards() {
        listener?.callCards()
    }

    override fun callExternalWebsite(url: String) {
        listener?.callExternalWebsite(url)
    }
}
