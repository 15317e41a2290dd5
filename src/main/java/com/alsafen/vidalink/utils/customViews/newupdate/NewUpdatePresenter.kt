package com.alsafen.vidalink.utils.customViews.newupdate

import com.alsafen.vidalink.mvp.BasePresenter

class NewUpdatePresenter : BasePresenter<NewUpdateContract.View>(), NewUpdateContract.Presenter {

    private var isForced = false

    override fun init(updateType: Int) {
        isForced = updateType == NewUpdateDialogFragment.UPDATE_TYPE_FORCED
        if (isForced) mView?.showForcedUpdate() else mView?.showOptionalUpdate()
    }

    /**
     * Opens the store; an optional update also closes the dialog, while a forced one stays up for
     * when the user comes back without updating.
     */
    override fun onUpdateClicked() {
        mView?.openStore()
        if (!isForced) mView?.close()
    }

    override fun onCancelClicked() {
        if (!isForced) mView?.close()
    }
}
