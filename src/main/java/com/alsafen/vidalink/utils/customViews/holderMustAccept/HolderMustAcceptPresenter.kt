package com.alsafen.vidalink.utils.customViews.holderMustAccept

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils
import com.alsafen.vidalink.utils.androidutils.formatName

/**
 * A dependent cannot go on until the plan's holder accepts the terms: the dialog names the holder
 * of the logged customer, logs the refusal and only offers to leave.
 */
class HolderMustAcceptPresenter(
    private val mPreferencesFactory: IPreferencesFactory,
    private val mLogFactory: LogFactoryContract,
    private val scheduler: SchedulerProvider
) : BasePresenter<HolderMustAcceptContract.View>(), HolderMustAcceptContract.Presenter {

    override fun init() {
        val view = mView ?: return
        val holderName = mPreferencesFactory.getLoggedCustomer2()?.holder?.name
        view.showHolderMustAccept(holderName?.takeIf { it.isNotBlank() }?.formatName())
        LogUtils.registerGeneralErrorLog(
            "Dependente bloqueado até o aceite dos termos pelo titular",
            "O titular precisa aceitar os termos antes",
            "HolderMustAcceptDialog",
            view.isNetworkAvailable(),
            mLogFactory,
            scheduler
        )
    }

    override fun onExitClicked() {
        mView?.logout()
    }
}
