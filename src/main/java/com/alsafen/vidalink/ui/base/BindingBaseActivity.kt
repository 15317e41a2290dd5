/*
 * An abstract activity base that builds a subclass-supplied ViewBinding, makes its root the
 * content view and then calls onInitView. It also shows GenericMessageDialog messages whose
 * fragment transaction waits until the activity is resumed. The binding getter only reads a
 * backing field that onCreate fills, so subclasses must not touch it before super.onCreate has
 * run. The toolbar Up button is mapped to back navigation. All three showCustomDialog variants
 * show their dialog on supportFragmentManager under the same tag.
 */
package com.alsafen.vidalink.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.ui.base.newbase.activity.CommonBaseActivity
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog

abstract class BindingBaseActivity<VB : ViewBinding> : CommonBaseActivity(), Contract.View {
    private var _binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    protected val binding: VB get() = _binding as VB

    /**
     * Returns a function that builds the binding from the activity's LayoutInflater; onCreate
     * calls it once per creation.
     */
    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is built after super.onCreate and before setContentView, so onInitView sees
        // views that are already part of the content.
        _binding = getBindingInflater().invoke(layoutInflater)
        setContentView(binding.root)
        onInitView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is treated as Back and reported as handled; every other item goes to the
            // superclass.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        declineButtonMsgId: Int,
        dismissListener: (() -> Unit)?,
        listener: GenericMessageDialog.Listener?
    ) {
        // The whole body, including string lookup, waits for RESUMED, so the dialog transaction is
        // not committed while the activity is paused or stopped.
        lifecycleScope.launchWhenResumed {
            val dialog = GenericMessageDialog.newInstance(
                GenericMessageDialogData(
                    dialogDescription = getString(msgId),
                    confirmOption = getString(confirmButtonMsg),
                    declineOption = getString(declineButtonMsgId),
                )
            )
            // Each listener is attached only when the caller passed one.
            dismissListener?.apply { dialog.setDismissListener(this) }
            listener?.apply { dialog.setListener(this) }
            dialog.show(supportFragmentManager, "ErrorDialogTag")
        }
    }

    override fun lifecycle(): Lifecycle {
        // lifecycle here is the LifecycleOwner property, not this function, so there is no
        // recursion.
        return lifecycle
    }

    /**
     * Shown once the activity is resumed, with a single OK button labelled from R.string.ok.
     */
    fun showCustomDialog(@StringRes msgId: Int) {
        // The dialog and its text are built at call time; only show waits for RESUMED.
        val dialog = GenericMessageDialog.newInstance(
            GenericMessageDialogData(
                dialogDescription = getString(msgId),
                confirmOption = getString(R.string.ok)
            )
        )
        lifecycleScope.launchWhenResumed { dialog.show(supportFragmentManager, "ErrorDialogTag") }
    }

    /**
     * Single-button variant in which the dismiss callback is required and attached before showing.
     */
    fun showCustomDialog(
        @StringRes msgId: Int,
        @StringRes confirmButtonMsg: Int,
        dismissListener: () -> Unit
    ) {
        val dialog = GenericMessageDialog.newInstance(
            GenericMessageDialogData(
                dialogDescription = getString(msgId),
                confirmOption = getString(confirmButtonMsg)
            )
        )
        dialog.setDismissListener(dismissListener)
        lifecycleScope.launchWhenResumed { dialog.show(supportFragmentManager, "ErrorDialogTag") }
    }
}
