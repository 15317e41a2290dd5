/*
 * Splits the message dialog into MVP roles: the View exposes the dialog data plus one setter or
 * visibility toggle per element, and the Presenter adds init, which reads that data and drives
 * those methods to fill the dialog.
 */
package com.alsafen.vidalink.utils.customViews.genericMessageDialog

import androidx.annotation.DrawableRes
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.mvp.Contract

interface GenericMessageDialogContract {
    interface View : Contract.View {

        fun getDialogData(): GenericMessageDialogData?
        fun setDialogImage(@DrawableRes dialogImage: Int)

        fun showDialogTitle()

        fun setDialogTitle(dialogTitle: String)

        fun hideDialogTitle()

        fun showDialogFirstOption()

        fun setDeclineOption(dialogFirstOption: String)

        fun hideDialogFirstOption()

        fun setDialogDescription(dialogDescription: String)

        fun confirmOption(dialogSecondOption: String)
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
    }

}
