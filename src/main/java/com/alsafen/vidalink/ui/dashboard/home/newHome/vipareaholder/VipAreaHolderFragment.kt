/*
 * Hosts a pillar's VIP area, with the Pillar read from its arguments. initViews sizes the status
 * bar spacer, calls the injected presenter's onInit, then wires the toolbar and click handlers.
 * The presenter calls back into view methods that place child fragments in flMed or
 * flRootMainLife, color and title the toolbar, and toggle the help button. Events from those child
 * fragments are passed on to the outer Listener set by the host. newInstance builds the fragment
 * with the argument that pillar reads.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit

import com.alsafen.vidalink.databinding.FragmentVipAreaHolderBinding
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.model.domain.medviparea.MedLink
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.MedVipAreaFragment
import com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogFragment
import com.alsafen.vidalink.ui.dashboard.life.viparea.VipAreaFragment
import com.alsafen.vidalink.utils.androidutils.Logger

import org.koin.android.ext.android.inject

class VipAreaHolderFragment :
    NewBaseFragment<VipAreaHolderContract.View, VipAreaHolderContract.Presenter, FragmentVipAreaHolderBinding>(),
    VipAreaHolderContract.View {
    /**
     * Koin resolves this lazily on first access, and presenterInstance returns this same instance,
     * so the base class and this view share one presenter.
     */
    private val mPresenter by inject<VipAreaHolderContract.Presenter>()
    /**
     * The host sets this. Every forwarding call uses ?., so while it is unset, navigation, dialog
     * and reload requests are dropped silently.
     */
    var listener: Listener? = null

    override fun viewInstance(): VipAreaHolderContract.View = this
    override fun presenterInstance(): VipAreaHolderContract.Presenter = mPresenter
    override fun getProgressBar(): View? = null

    override fun getBindingInflater(): (inflater: LayoutInflater) -> FragmentVipAreaHolderBinding =
        FragmentVipAreaHolderBinding::inflate

    /**
     * Read from arguments on each access; it is null when the fragment was built without
     * newInstance's bundle.
     */
    override val pillar: Pillar?
        get() = arguments?.getParcelable(PILLAR)

    override fun initViews() {
        setupWindowInsets()
        // onInit runs before the listeners are wired, so a help or back tap can only reach the
        // presenter after its init call.
        mPresenter.onInit()
        setupToolbar()
        setupListeners()
    }

    // Sizes the status bar spacer to the top system inset.
    private fun setupWindowInsets() {
        // The listener runs on each insets dispatch, so the spacer follows inset changes.
        // Returning the insets unchanged leaves them for other views.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.vStatusBar.updateLayoutParams<ViewGroup.LayoutParams> {
                height = insets.systemWindowInsetTop
            }
            insets
        }
    }

    private fun setupToolbar() {
        // Installs the toolbar as the activity's platform action bar and turns on its home and up
        // display.
        requireActivity().setActionBar(binding.toolbar)
        requireActivity().actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.sLeftToolbar.isGone = true
    }

    private fun setupListeners() {
        with(binding) {
            ivHelp.setOnClickListener { mPresenter.onNeedHelpClicked() }
            toolbar.setNavigationOnClickListener {
                // On each back tap, the presenter is told first and then the host.
                mPresenter.onBackClick()
                listener?.onToolbarBackClick()
            }
        }
    }

    override fun initMedScreen(pillar: Pillar) {
        val fragment = MedVipAreaFragment.newInstance(pillar)
        // The anonymous listener captures pillar, so a med click passes both the link's own color
        // and the pillar's color to the host.
        fragment.listener = (object : MedVipAreaFragment.Listener {
            override fun onMedClicked(medLink: MedLink) {
                listener?.openAppScreen(medLink.buttonActionUrl, medLink.color, pillar.color, medLink.buttonType)
            }

            override fun onLinksEmpty() {
                // With no med links, the pillar container's top margin is set to 20dp.
                setPillarTopMargin(20f)
            }

            override fun onShowCustomDialog(msgId: Int, buttonMsgId: Int) {
                listener?.showCustomDialog(msgId, buttonMsgId)
            }
        })

        // replace swaps out any fragment already in the container, so repeated calls do not stack
        // children.
        childFragmentManager.commit {
            replace(binding.flMed.id, fragment)
        }
    }

    override fun initPillarScreen(pillar: Pillar, isMedScreen: Boolean) {
        val fragment = VipAreaFragment.newInstance(pillar, isMedScreen = isMedScreen)
        fragment.setListener(object : VipAreaFragment.Listener {
            override fun onHideMenuIfNeed() {
                listener?.hideNavigation()
            }

            override fun onShowMenu() {
                listener?.showNavigation()
            }

            override fun openHome() {
                listener?.onToolbarBackClick()
            }

            override fun onOpenHighlightDialog(body: SubTypeData) {
                showHighlightDialog(body)
            }

            override fun showCustomDialog(msgId: Int, buttonMsgId: Int) {
                listener?.showCustomDialog(msgId, buttonMsgId)
            }

            override fun reloadPillars() {
                listener?.reloadPillars()
            }

            override fun openSegment() {
                listener?.openSegment()
            }
        }, object : VipAreaFragment.VipAreaListener {
            override fun backToPillars() {
                listener?.onToolbarBackClick()
            }
        })

        childFragmentManager.commit {
            replace(binding.flRootMainLife.id, fragment)
        }
    }

    private fun showHighlightDialog(emptyPillarInfo: SubTypeData) {
        // The dialog is shown with the child fragment manager and tagged with the dialog class
        // name.
        HighlightDialogFragment.newInstance(emptyPillarInfo).show(
            childFragmentManager,
            HighlightDialogFragment::class.java.name
        )
    }

    override fun setPillarTopMargin(dpMargin: Float) {
        binding.flRootMainLife.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The result of convertDpToPx is truncated by toInt, so a fractional pixel value is
            // rounded down.
            topMargin = convertDpToPx(dpMargin).toInt()
        }
    }

    override fun backToHome() {
        listener?.onToolbarBackClick()
    }

    override fun showNeedHelpActivity(screenName: String, url: String) {
        listener?.openSacFaqClick(screenName, url)
    }

    override fun disableHelpButton() {
        binding.ivHelp.apply {
            isEnabled = false
            // The half alpha is the visual cue for the disabled state; enableHelpButton restores
            // both the enabled flag and full alpha.
            alpha = 0.5f
        }
    }

    override fun enableHelpButton() {
        binding.ivHelp.apply {
            isEnabled = true
            alpha = 1.0f
        }
    }

    override fun sendLog(ct: String?, cardNumber: String?, event: String) {
        val bundle = Bundle()
        // Null values are left out of the bundle, so the event carries only the keys it has values
        // for.
        ct?.let { bundle.putString("ct", it) }
        cardNumber?.let { bundle.putString("cardNumber", it) }
        Logger.logEvent(requireContext(), event, bundle)
    }

    override fun showToolbarColor(hexColor: String) {
        binding.apply {
            // toColorInt throws IllegalArgumentException for a string it cannot parse. The same
            // color fills the toolbar and the status bar spacer.
            toolbar.background = hexColor.toColorInt().toDrawable()
            vStatusBar.setBackgroundColor(hexColor.toColorInt())
        }
    }

    override fun showToolbarTitle(title: String) {
        binding.tvToolbarTitle.text = title
    }

    interface Listener {
        fun onToolbarBackClick()

        fun openAppScreen(url: String?, color: String? = null, pillarColor: String? = null, buttonType: String? = null)

        fun showCustomDialog(msgId: Int, buttonMsgId: Int)

        fun hideNavigation()

        fun showNavigation()

        fun openSacFaqClick(screenName: String, url: String)

        fun openSegment()

        fun reloadPillars()
    }

    companion object {
        const val TAG = "VipAreaHolderFragment.TAG"
        /**
         * The key is private, so only newInstance writes it and only the pillar getter reads it.
         */
        private const val PILLAR = "VipAreaHolderFragment.PILLAR"

        fun newInstance(pillar: Pillar): VipAreaHolderFragment {
            val fragment = VipAreaHolderFragment()
            val args = Bundle()
            args.putParcelable(PILLAR, pillar)
            fragment.arguments = args
            return fragment
        }
    }
}
