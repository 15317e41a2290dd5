/*
 * Shows the update prompt as the view of an injected presenter. initViews wires both buttons to
 * the presenter and hands it the update type read from the arguments. The presenter answers by
 * calling showOptionalUpdate or showForcedUpdate, and later openStore and close, back on this
 * fragment. The forced variant hides the cancel button and turns off cancelling, so the update
 * button is the only control left.
 */
package com.alsafen.vidalink.utils.customViews.newupdate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogNewUpdateBinding
import com.alsafen.vidalink.ui.base.newbase.BaseDialog
import com.alsafen.vidalink.utils.androidutils.GooglePlayStore
import org.koin.android.ext.android.inject

/**
 * Asks the user to update the app from the store. An optional update can be dismissed; a forced
 * one cannot.
 */
class NewUpdateDialogFragment :
    BaseDialog<NewUpdateContract.View, NewUpdateContract.Presenter, DialogNewUpdateBinding>(),
    NewUpdateContract.View {

    companion object {
        const val UPDATE_TYPE_OPTIONAL = 1
        const val UPDATE_TYPE_FORCED = 2
        private const val ARG_UPDATE_TYPE = "ARG_UPDATE_TYPE"
    }

    /**
     * Resolved from Koin on first use, and the same instance is handed to BaseDialog through
     * presenterInstance.
     */
    private val mPresenter: NewUpdateContract.Presenter by inject()

    /** Sets the update type on this dialog and returns it. */
    fun newInstance(updateType: Int): NewUpdateDialogFragment = apply {
        // As a member rather than a companion factory, this must be called on an already
        // constructed dialog, for example
        // NewUpdateDialogFragment().newInstance(UPDATE_TYPE_FORCED).
        arguments = Bundle().apply { putInt(ARG_UPDATE_TYPE, updateType) }
    }

    override val bindingInflater: (LayoutInflater) -> DialogNewUpdateBinding = DialogNewUpdateBinding::inflate

    override fun viewInstance(): NewUpdateContract.View = this

    override fun presenterInstance(): NewUpdateContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun setUpDialogWindow(window: Window) {
        super.setUpDialogWindow(window)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initViews() {
        binding?.btUpdate?.setOnClickListener { mPresenter.onUpdateClicked() }
        binding?.btCancel?.setOnClickListener { mPresenter.onCancelClicked() }
        // A missing Bundle or key falls back to UPDATE_TYPE_OPTIONAL. The presenter treats every
        // value other than UPDATE_TYPE_FORCED as optional, so 0 or 3 also give the dismissable
        // form.
        mPresenter.init(arguments?.getInt(ARG_UPDATE_TYPE, UPDATE_TYPE_OPTIONAL) ?: UPDATE_TYPE_OPTIONAL)
    }

    override fun showOptionalUpdate() {
        // Setting isCancelable while the dialog exists also applies it to that dialog, so
        // back-press follows the update type.
        isCancelable = true
        binding?.tvMessage?.setText(R.string.new_update_optional_message)
        binding?.btCancel?.visibility = View.VISIBLE
    }

    override fun showForcedUpdate() {
        isCancelable = false
        binding?.tvMessage?.setText(R.string.new_update_forced_message)
        binding?.btCancel?.visibility = View.GONE
    }

    override fun openStore() {
        // With no activity, for instance when the fragment is detached, the tap does nothing.
        activity?.let { GooglePlayStore.openVidalink(it) }
    }

    override fun close() {
        dismiss()
    }
}
