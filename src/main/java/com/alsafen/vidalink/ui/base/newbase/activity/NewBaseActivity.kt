/*
 * Provides a generic activity base that ties a view binding, a presenter and its view together,
 * and offers helpers for showing message dialogs. In onCreate the subclass's binding inflater
 * builds the layout, the presenter is attached to the view, and only then is onInitView called, so
 * subclass setup can rely on both. The binding lives from onCreate until onDestroy clears it. Each
 * dialog helper defers the fragment transaction until the activity is resumed.
 */
package com.alsafen.vidalink.ui.base.newbase.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog

abstract class NewBaseActivity<V : Contract.View, P : Contract.Presenter<V>, VB : ViewBinding> : CommonBaseActivity(),
    Contract.View {

    //subclasses need to return their own corresponding view and presenter instances
    abstract fun viewInstance(): V
    abstract fun presenterInstance(): P

    /**
     * Nullable backing field for the binding; it is set in onCreate and cleared in onDestroy.
     */
    private var mViewBinding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreate has inflated the binding or after
     * onDestroy has cleared it.
     */
    val binding: VB
        get() = mViewBinding!!

    /**
     * Subclasses return a function that builds their binding from a LayoutInflater, typically a
     * generated binding's inflate method.
     */
    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView, since its root view becomes the content
        // view.
        mViewBinding = getBindingInflater().invoke(layoutInflater)
        setContentView(binding.root)

        // The presenter is attached before onInitView so initialization code can already call into
        // it.
        presenterInstance().attach(viewInstance())

        onInitView()
    }

    /**
     * The three Int parameters are string resource ids that are resolved inside the coroutine,
     * when the activity is resumed.
     */
    override fun showCustomDialog(msgId: Int, confirmButtonMsg: Int, declineButtonMsgId: Int, dismissListener: (() -> Unit)?, listener: GenericMessageDialog.Listener?) {
        // launchWhenResumed suspends the block while the activity is below RESUMED, so the dialog
        // is only committed while resumed rather than after its state has been saved.
        lifecycleScope.launchWhenResumed {
            val message = getString(msgId)
            val confirmMessage = getString(confirmButtonMsg)
            val declineMessage = getString(declineButtonMsgId)
            // the first two fields keep their default values
            GenericMessageDialog.newInstance(GenericMessageDialogData(
                dialogDescription = message,
                declineOption = declineMessage,
                confirmOption = confirmMessage))
                .apply {
                    // Both callbacks are optional; each is attached only when non-null.
                    dismissListener?.let {
                        setDismissListener(it)
                    }
                    listener?.let {
                        setListener(it)
                    }
                }
                .show(supportFragmentManager, "ErrorDialogTag")
        }
    }

    /**
     * Show the 'Confirm/Decline' [NewConfigurableDialog] as the default action
     * @param [declineButtonTextId] text of the Decline button
     */
    fun showNewConfigurableDialog(@DrawableRes drawableRes: Int, @StringRes messageTitle: Int, @StringRes messageText: Int, @StringRes confirmButtonTextId: Int, @StringRes declineButtonTextId: Int, listener: NewConfigurableDialog.Listener? = null){
        lifecycleScope.launchWhenResumed {
            // Passing both button texts gives the Confirm/Decline variant of the dialog.
            NewConfigurableDialog.newInstance(drawableRes, messageTitle, messageText, confirmButtonTextId, declineButtonTextId).apply {
                listener?.let {
                    setListener(it)
                }
            }.show(supportFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
        }
    }

    /**
     * Show the 'Confirm' [NewConfigurableDialog] as the default action
     * Unlike the other function with the same name, this version will only have a Confirm button
     */
    fun showNewConfigurableDialog(@DrawableRes drawableRes: Int, @StringRes messageTitle: Int, @StringRes messageText: Int, @StringRes confirmButtonTextId: Int, listener: NewConfigurableDialog.Listener? = null){
        lifecycleScope.launchWhenResumed {
            // Leaving out the decline text gives the single Confirm button variant.
            NewConfigurableDialog.newInstance(drawableRes, messageTitle, messageText, confirmButtonTextId).apply {
                listener?.let {
                    setListener(it)
                }
            }.show(supportFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
        }
    }

    fun showNewConfigurableDialogTitleOnly(@DrawableRes drawableRes: Int, @StringRes messageTitle: Int, @StringRes confirmButtonTextId: Int, @StringRes declineButtonTextId: Int, listener: NewConfigurableDialog.Listener? = null){
        lifecycleScope.launchWhenResumed {
            // Builds a dialog with an image, a title and two buttons, without message text.
            NewConfigurableDialog.createTitleOnly(drawableRes, messageTitle, confirmButtonTextId, declineButtonTextId).apply {
                listener?.let {
                    setListener(it)
                }
            }.show(supportFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
        }
    }

    /**
     * Exposes the activity's own Lifecycle to the Contract.View.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onDestroy() {
        // Dropping the binding before super.onDestroy releases the view hierarchy; any later read
        // of binding throws.
        mViewBinding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home/up item behaves like the back button, and returning true marks the
        // item as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
