package com.alsafen.vidalink.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.ui.base.newbase.activity.CommonBaseActivity
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog

/**
 * Base for activities that set a plain layout resource instead of a view binding. Subclasses
 * supply the layout and set up their views in onInitView.
 */
abstract class BaseActivity : CommonBaseActivity(), Contract.View {

    @LayoutRes
    abstract fun getLayoutResource(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResource())
        onInitView()
    }

    override fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        declineButtonMsgId: Int,
        dismissListener: (() -> Unit)?,
        listener: GenericMessageDialog.Listener?
    ) {
        // Deferred until resumed, as a fragment transaction after state is saved throws.
        lifecycleScope.launchWhenResumed {
            GenericMessageDialog.newInstance(
                GenericMessageDialogData(
                    dialogDescription = getString(msgId),
                    confirmOption = getString(confirmButtonMsg),
                    declineOption = getString(declineButtonMsgId),
                )
            ).apply {
                dismissListener?.let { setDismissListener(it) }
                listener?.let { setListener(it) }
            }.show(supportFragmentManager, GenericMessageDialog.TAG)
        }
    }
}
