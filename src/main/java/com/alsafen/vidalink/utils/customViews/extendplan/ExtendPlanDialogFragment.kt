/*
 * BaseDialog pairs this fragment with the injected presenter through viewInstance and
 * presenterInstance. Button taps go straight to the presenter, which calls back close and
 * openPlans, so the fragment itself makes no decisions.
 */
package com.alsafen.vidalink.utils.customViews.extendplan

import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.databinding.DialogFragmentExtendPlanBinding
import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.ui.base.newbase.BaseDialog
import com.alsafen.vidalink.ui.dashboard.NavigationAdapter
import org.koin.android.ext.android.inject

/**
 * "Extend" takes the member to the profile, where the plans are; "Later" only closes.
 */
class ExtendPlanDialogFragment :
    BaseDialog<ExtendPlanContract.View, ExtendPlanContract.Presenter, DialogFragmentExtendPlanBinding>(),
    ExtendPlanContract.View {

    /**
     * The presenter is resolved lazily on first use, which here is when initViews wires the
     * buttons.
     */
    private val mPresenter: ExtendPlanContract.Presenter by inject()

    override val bindingInflater: (LayoutInflater) -> DialogFragmentExtendPlanBinding =
        DialogFragmentExtendPlanBinding::inflate

    override fun viewInstance(): ExtendPlanContract.View = this

    override fun presenterInstance(): ExtendPlanContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun initViews() {
        // The binding is nullable, and if it is null no listener is set, so the buttons do
        // nothing.
        binding?.btExtend?.setOnClickListener { mPresenter.onExtendClicked() }
        binding?.btLater?.setOnClickListener { mPresenter.onLaterClicked() }
    }

    /**
     * Works only when the host activity implements NavigationAdapter.Listener, and otherwise does
     * nothing. It acts as a tap on the profile icon, with a HomeOption carrying PROFILE_ID.
     */
    override fun openPlans() {
        (activity as? NavigationAdapter.Listener)
            ?.onIconClicked(HomeOption(null, "", HomeOption.PROFILE_ID, true, true))
    }

    override fun close() {
        // Allowing state loss keeps closing from throwing when the host has already saved its
        // state.
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): ExtendPlanDialogFragment = ExtendPlanDialogFragment()
    }
}
