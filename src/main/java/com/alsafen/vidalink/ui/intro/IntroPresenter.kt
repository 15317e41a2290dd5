/*
 * Runs when the view calls init: the update check reads the configuration directly, then a token
 * request starts only if the view reports a resend. isUpdateForced is the one piece of state the
 * check and the token callbacks share. The check sets it and the callbacks read it, so the check
 * has to come first. The token request runs through executeRequest on the scheduler, and its
 * subscription is kept by the base presenter through addDisposable. The two click handlers only
 * log an event and ask the view to navigate.
 */
package com.alsafen.vidalink.ui.intro

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.devicehelper.DeviceHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.ITokenGatewayUseCase
import com.alsafen.vidalink.model.usecase.optout.ICreateOptoutValueUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.androidutils.executeRequest
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateDialogFragment
import com.alsafen.vidalink.utils.validation.VersionUtil
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The welcome screen: the update check against the app configuration's UpdateControl (a version
 * below the minimum keeps "Entrar" locked), a fresh gateway token when the screen is (re)opened,
 * and the two ways on, log in or first access.
 */
class IntroPresenter(
    private val mFirebaseDataHelper: FirebaseDataHelperContract,
    private val scheduler: SchedulerProvider,
    private val mTokenGatewayUseCase: ITokenGatewayUseCase,
    private val mCreateOptoutValueUseCase: ICreateOptoutValueUseCase,
    private val mDeviceHelper: DeviceHelperContract,
    private val mPreferencesFactory: IPreferencesFactory,
    private val mLogEventHelper: LogEventHelperContract
) : BasePresenter<IntroContract.View>(), IntroContract.Presenter {

    /**
     * Set by checkUpdate before any token request starts. The token callbacks read it so that a
     * finished request never unlocks a button a forced update has locked.
     */
    private var isUpdateForced = false

    override fun init() {
        val view = mView ?: return
        view.setVersionName()
        checkUpdate(view)
        // loadToken runs after checkUpdate because its callbacks depend on the isUpdateForced
        // value the check has just set.
        if (view.getOnResend()) loadToken(view)
    }

    private fun checkUpdate(view: IntroContract.View) {
        val control = mFirebaseDataHelper.loadControlUpdate()
        val appVersion = view.getVersionName()
        val minVersion = control?.minVersion
        val currentVersion = control?.currentVersion
        // A missing control or an empty minimum never forces an update. Otherwise VersionUtil
        // compares the minimum with the installed version name.
        isUpdateForced = !minVersion.isNullOrEmpty() && VersionUtil.isNewestVersion(minVersion, appVersion, false)
        when {
            isUpdateForced -> {
                view.lockEnterButton()
                view.openUpdateDialog(NewUpdateDialogFragment.UPDATE_TYPE_FORCED)
            }
            // Reached only when the update is not forced. An optional update still unlocks the
            // button before its dialog opens.
            !currentVersion.isNullOrEmpty() && VersionUtil.isNewestVersion(currentVersion, appVersion, false) -> {
                view.unlockEnterButton()
                view.openUpdateDialog(NewUpdateDialogFragment.UPDATE_TYPE_OPTIONAL)
            }
            else -> view.unlockEnterButton()
        }
    }

    /** The gateway token every log-in and first-access request carries. */
    private fun loadToken(view: IntroContract.View) {
        // When offline, no token is requested and the button keeps whatever state checkUpdate left
        // it in.
        if (!view.isNetworkAvailable()) return
        view.showLoading()
        // Locked while the token loads. Each callback below unlocks it again unless a forced
        // update holds it locked.
        view.lockEnterButton()
        mTokenGatewayUseCase.execute()
            .executeRequest(scheduler, object : SingleObserver<TokenGatewayResponse> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)

                override fun onSuccess(t: TokenGatewayResponse) {
                    // The callbacks go through mView rather than the captured view, so nothing is
                    // called once the view has been detached.
                    mView?.hideLoading()
                    if (!isUpdateForced) mView?.unlockEnterButtonWithDelay()
                }

                override fun onError(e: Throwable) {
                    mView?.run {
                        hideLoading()
                        if (!isUpdateForced) unlockEnterButton()
                        showToastMessage(getStringFromId(R.string.something_unexpected_happened_please_try_again))
                    }
                }
            })
    }

    override fun onButtonClicked() {
        val view = mView ?: return
        // Only the log-in path checks the network here; first access goes on even when offline.
        if (!view.isNetworkAvailable()) {
            view.showToastMessage(view.getStringFromId(R.string.you_are_offline_please_try_again))
            return
        }
        mLogEventHelper.registerLogEvent("boasvindas_bt_entrar_clique")
        view.callNewLoginFragment()
    }

    override fun onNewUserPasswordClicked() {
        val view = mView ?: return
        mLogEventHelper.registerLogEvent("boasvindas_link_primeiro_acesso_clique")
        view.callNewUserPasswordFragment()
    }
}
