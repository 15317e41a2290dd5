package com.alsafen.vidalink.utils.customViews.newupdate

import com.alsafen.vidalink.mvp.Contract

interface NewUpdateContract {

    interface View : Contract.View {
        /** Asks to update while letting the user go on with this version. */
        fun showOptionalUpdate()

        /** Asks to update with no way to go on with this version. */
        fun showForcedUpdate()

        fun openStore()

        fun close()
    }

    interface Presenter : Contract.Presenter<View> {
        /** updateType is NewUpdateDialogFragment.UPDATE_TYPE_OPTIONAL or UPDATE_TYPE_FORCED. */
        fun init(updateType: Int)

        fun onUpdateClicked()

        fun onCancelClicked()
    }
}
