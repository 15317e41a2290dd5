/*
 * Fills a generic configurable dialog layout with an attention icon, a title and a single exit
 * button. The presenter then supplies the message through showHolderMustAccept, and when the
 * button is tapped it calls logout, which closes the dialog and passes control to the host's
 * listener. The host must call setListener before the button can end the session.
 */
package com.alsafen.vidalink.utils.customViews.holderMustAccept

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogNewConfigurableBinding
import com.alsafen.vidalink.ui.base.newbase.BaseDialog
import org.koin.android.ext.android.inject

/**
 * Shown to a dependent whose holder has not accepted the terms. It cannot be dismissed: its only
 * button leaves the session through the listener.
 */
class HolderMustAcceptDialog :
    BaseDialog<HolderMustAcceptContract.View, HolderMustAcceptContract.Presenter, DialogNewConfigurableBinding>(),
    HolderMustAcceptContract.View {

    interface Listener {
        fun logoutFromApp()
    }

    /**
     * init runs at the end of initViews, after the views are filled, so the message lands in a
     * layout that is already set up.
     */
    private val mPresenter: HolderMustAcceptContract.Presenter by inject()

    /** Not restored on recreation; the button then only closes the dialog. */
    private var mListener: Listener? = null

    /**
     * Only the listener set last is kept.
     */
    fun setListener(listener: Listener) {
        mListener = listener
    }

    override val bindingInflater: (LayoutInflater) -> DialogNewConfigurableBinding =
        DialogNewConfigurableBinding::inflate

    override fun viewInstance(): HolderMustAcceptContract.View = this

    override fun presenterInstance(): HolderMustAcceptContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun setUpDialogWindow(window: Window) {
        super.setUpDialogWindow(window)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so neither the back key nor a tap outside closes the dialog, and exit is
        // the only way out. The transparent window lets the layout's own background show.
        isCancelable = false
    }

    override fun initViews() {
        binding?.apply {
            ivIcon.setImageResource(R.drawable.ic_attention_orange)
            tvTitle.setText(R.string.attention)
            btConfirm.setText(R.string.exit)
            btConfirm.setOnClickListener { mPresenter.onExitClicked() }
            // Hiding the decline button together with its spacer leaves the exit button as the
            // only action.
            btDecline.visibility = View.GONE
            spacerButtons.visibility = View.GONE
        }
        mPresenter.init()
    }

    override fun showHolderMustAccept(holderName: String?) {
        // Without a holder name the generic text is used; otherwise the name is put into the named
        // string.
        binding?.tvMessage?.text = if (holderName == null) {
            getString(R.string.holderMustAccept)
        } else {
            getString(R.string.holder_must_accept_named, holderName)
        }
    }

    override fun logout() {
        dismiss()
        // The dialog is dismissed first, so it is gone before the listener ends the session.
        mListener?.logoutFromApp()
    }
}
