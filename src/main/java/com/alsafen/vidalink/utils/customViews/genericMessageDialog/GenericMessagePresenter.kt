/*
 * Fills the dialog from its data when init runs, and does nothing if no view is attached or the
 * data is null. Title and decline button are shown with text when non-empty and hidden otherwise;
 * image, description and confirm text are applied only when present and non-empty, otherwise
 * leaving the layout's defaults.
 */
package com.alsafen.vidalink.utils.customViews.genericMessageDialog

import com.alsafen.vidalink.mvp.BasePresenter

class GenericMessagePresenter : BasePresenter<GenericMessageDialogContract.View>(), GenericMessageDialogContract.Presenter {

    override fun init() {
        mView?.apply {
            val data = getDialogData() ?: return
            data.dialogImage?.let(::setDialogImage)
            if (data.dialogTitle.isNotEmpty()) {
                showDialogTitle()
                setDialogTitle(data.dialogTitle)
            } else {
                hideDialogTitle()
            }
            if (data.declineOption.isNotEmpty()) {
                showDialogFirstOption()
                setDeclineOption(data.declineOption)
            } else {
                hideDialogFirstOption()
            }
            data.dialogDescription?.let {
                if(it.isNotEmpty()) setDialogDescription(it)
            }
            data.confirmOption?.let {
                if(it.isNotEmpty()) confirmOption(it)
            }
        }
    }
}
