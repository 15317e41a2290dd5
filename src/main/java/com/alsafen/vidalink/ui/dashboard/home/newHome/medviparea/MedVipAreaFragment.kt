/*
 * Hosts the medical area list and acts as the view for MedVipAreaContract. initViews asks the
 * injected presenter to load, and the presenter then switches the screen between the shimmer
 * loader, the link list and a retry panel. Item taps go to the presenter, which can answer through
 * processLinkClick, which hands the link to the parent's Listener, or through
 * showPaymentMethodsDialog, whose dismissal is reported back to the presenter. Custom dialogs and
 * an empty result are also passed up to the Listener, and with no listener set these calls do
 * nothing.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentMedVipAreaBinding
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.medviparea.MedLink
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod.PaymentMethodBottomSheetFragment
import com.alsafen.vidalink.utils.androidutils.Logger
import org.koin.android.ext.android.inject

class MedVipAreaFragment :
    NewBaseFragment<MedVipAreaContract.View, MedVipAreaContract.Presenter, FragmentMedVipAreaBinding>(),
    MedVipAreaContract.View {

    override fun viewInstance(): MedVipAreaContract.View = this

    override fun presenterInstance(): MedVipAreaContract.Presenter = mPresenter

    /**
     * Koin resolves this on first access, so presenterInstance and initViews share one presenter
     * instance.
     */
    private val mPresenter: MedVipAreaContract.Presenter by inject()
    var listener: Listener? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentMedVipAreaBinding =
        FragmentMedVipAreaBinding::inflate

    /**
     * Reads the Pillar stored by newInstance, and is null when the fragment was created without
     * arguments.
     */
    override fun getPillar(): Pillar? {
        return arguments?.getParcelable(PILLAR)
    }

    override fun onResume() {
        super.onResume()
        Logger.setScreenName(requireActivity(), "tl_home_med")
    }

    override fun initViews() {
        mPresenter.onInit()
    }

    override fun showCustomDialog(msgId: Int, buttonMsgId: Int) {
        listener?.onShowCustomDialog(msgId, buttonMsgId)
    }

    /**
     * A new adapter is built for each result, so the list shows only the latest links; the retry
     * panel is hidden in case this follows a failed attempt.
     */
    override fun onLoadServices(links: List<MedLink>) {
        with(binding) {
            val adapter = MedLinksAdapter(links).apply {
                onLinkClicked = {
                    mPresenter.onMedLinkClicked(it)
                }
            }

            includeTryAgain.root.visibility = View.GONE
            rvLinks.adapter = adapter
            rvLinks.visibility = View.VISIBLE
        }
    }

    override fun processLinkClick(medLink: MedLink) {
        listener?.onMedClicked(medLink)
    }

    override fun showPaymentMethodsDialog() {
        PaymentMethodBottomSheetFragment().apply {
            setOnDismissListener(object : PaymentMethodBottomSheetFragment.OnDismissListener {
                override fun onDismiss() {
                    mPresenter.onPaymentBottomSheetDismissed()
                }
            })
        }.show(childFragmentManager, "PaymentMethodBottomSheetFragment.TAG")
    }

    override fun showTryAgain() {
        with(binding) {
            rvLinks.visibility = View.GONE
            includeTryAgain.root.visibility = View.VISIBLE
            // The retry layout gets a rounded white background and 15dp side margins here, each
            // time the panel is shown.
            includeTryAgain.root.background =
                ResourcesCompat.getDrawable(resources, R.drawable.rounded_white, null)

            includeTryAgain.root.updateLayoutParams<MarginLayoutParams> {
                leftMargin = convertDpToPx(15f).toInt()
                rightMargin = convertDpToPx(15f).toInt()
            }

            includeTryAgain.btTryAgain.setOnClickListener {
                mPresenter.onTryAgainClicked()
            }
        }
    }

    /**
     * This only removes the shimmer; content appears only after onLoadServices or showTryAgain.
     */
    override fun hideLoading() {
        with(binding) {
            shimmerLoading.stopShimmer()
            shimmerLoading.visibility = View.GONE
        }
    }

    /**
     * Both the list and the retry panel are hidden so that only the shimmer shows while loading.
     */
    override fun showLoading() {
        with(binding) {
            includeTryAgain.root.visibility = View.GONE
            rvLinks.visibility = View.GONE
            shimmerLoading.visibility = View.VISIBLE
            shimmerLoading.startShimmer()
        }
    }

    override fun onLinksEmpty() {
        listener?.onLinksEmpty()
    }

    override fun getProgressBar(): View? {
        return null
    }

    interface Listener {
        fun onMedClicked(medLink: MedLink)

        fun onShowCustomDialog(msgId: Int, buttonMsgId: Int)

        fun onLinksEmpty()
    }

    companion object {
        private const val PILLAR = "MedVipAreaFragment.PILLAR"

        /**
         * Stores the pillar under PILLAR in the arguments for getPillar to read; arguments survive
         * fragment recreation.
         */
        fun newInstance(pillar: Pillar): MedVipAreaFragment {
            return MedVipAreaFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PILLAR, pillar)
                }
            }
        }
    }

}
