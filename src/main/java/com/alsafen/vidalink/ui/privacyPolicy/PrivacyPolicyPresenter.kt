/*
 * Loads a term's content URL into the view and either records the term or accepts it when the
 * member agrees. init picks the path with userAlreadyLogged: loadTerms for sign-up, or verifyUser
 * and then verifyUserTerm for a logged member. Each path ends in setUserTerms and showButton and
 * stores termId. onAgreeTermsClicked reads termId for the server acceptance, so a logged member
 * can only accept after a load has succeeded. Load failures go through onFailure, which hides the
 * central loading and shows a generic error.
 */
package com.alsafen.vidalink.ui.privacyPolicy

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.userTerm.TermResponseBody
import com.alsafen.vidalink.model.domain.userTerm.UserTermResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.term.IAcceptUserTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetUserTermUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The terms of use. In sign-up (not yet logged) the latest term is shown and agreeing only records
 * it in the registration, to be accepted once the card is unlocked; a logged member (new terms on
 * the home) sees the term of the card and agreeing accepts it on the server. Only the holder
 * accepts: a dependent is told so and logged out.
 */
class PrivacyPolicyPresenter(
    private val getUserTermUseCase: IGetUserTermUseCase,
    private val getTermUseCase: IGetTermUseCase,
    private val acceptUserTermUseCase: IAcceptUserTermUseCase,
    private val preferences: IPreferencesFactory,
    private val logFactoryContract: LogFactoryContract,
    private val schedulerProvider: SchedulerProvider,
    private val dataHelperContract: DataHelperContract,
    private val userUseCase: IUserUseCase
) : BasePresenter<PrivacyPolicyContract.View>(), PrivacyPolicyContract.Presenter {

    /**
     * Id of the term on screen. It is null until a load succeeds, and a logged member's agreement
     * fails without it.
     */
    private var termId: Int? = null

    override fun init() {
        val view = mView ?: return
        // Offline: nothing is loaded and the error is shown at once.
        if (!view.isNetworkAvailable()) {
            view.onError(R.string.you_are_offline_please_try_again)
            return
        }
        if (view.userAlreadyLogged()) verifyUser() else loadTerms()
    }

    override fun loadTerms() {
        mView?.onLoadingCenter(true)
        getTermUseCase.execute().executeRequest(schedulerProvider, object : SingleObserver<TermResponseBody> {
            override fun onSubscribe(d: Disposable) = addDisposable(d)
            override fun onSuccess(t: TermResponseBody) = enableButtonTermIfValid(t)
            override fun onError(e: Throwable) = onFailure(e, "Erro ao buscar o termo")
        })
    }

    /** The term the registration asked for (its version), else the latest one. */
    override fun enableButtonTermIfValid(termResponseBody: TermResponseBody) {
        val view = mView ?: return
        view.onLoadingCenter(false)
        // A null list is treated as empty, so the lookup below finds nothing and the default
        // failure follows.
        val terms = termResponseBody.data.orEmpty()
        // Example: with terms of versions 3 and 2 and a registration asking for 2, the second term
        // is shown. If the registration asks for 5, the first term in the list is used.
        val term = terms.firstOrNull { it.version == view.currentUserTermVersion } ?: terms.firstOrNull()
        // A term without content data takes the default 'no content' failure, and termId keeps
        // whatever value it had before.
        val url = term?.content?.data ?: return onFailure()
        termId = term.id
        view.setUserTerms(url)
        view.showButton()
    }

    override fun verifyUser() {
        val view = mView ?: return
        // The customer held in memory comes first and the stored logged customer is the fallback.
        // With neither, the view is told there is no customer data.
        val customer = dataHelperContract.getCustomer() ?: preferences.getLoggedCustomer2()
            ?: return view.hasNoCostumerData()
        if (!customer.isHolder) return view.dialogHolderMustAccept()
        verifyUserTerm()
    }

    override fun verifyUserTerm() {
        val view = mView ?: return
        // The card number comes from the same two sources as the customer. Without one, no request
        // is sent.
        val cardNumber = cardNumber() ?: return view.errorHasNoCardNumber()
        view.onLoadingCenter(true)
        getUserTermUseCase.execute(cardNumber).executeRequest(schedulerProvider, object : SingleObserver<UserTermResponseBody> {
            override fun onSubscribe(d: Disposable) = addDisposable(d)
            override fun onSuccess(t: UserTermResponseBody) {
                val current = mView ?: return
                current.onLoadingCenter(false)
                // Missing content counts as a failure even though the request itself succeeded.
                val url = t.data?.content?.data ?: return onFailure()
                termId = t.data.id
                current.setUserTerms(url)
                current.showButton()
            }

            override fun onError(e: Throwable) = onFailure(e, "Erro ao buscar o termo do usuário")
        })
    }

    override fun onAgreeTermsClicked() {
        val view = mView ?: return
        // Not logged in: the agreement is only handed to the view model and nothing goes to the
        // server.
        if (!view.userAlreadyLogged()) return view.saveOnViewModel()
        val cardNumber = cardNumber() ?: return view.errorHasNoCardNumber()
        // Without a loaded term id, nothing is sent and the generic error is shown.
        val id = termId ?: return onFailure()
        // This uses onLoading, not the central loading used while fetching, and each outcome below
        // turns it off.
        view.onLoading(true)
        acceptUserTermUseCase.execute(cardNumber, id).executeRequest(schedulerProvider, object : SingleObserver<DefaultResponseBody> {
            override fun onSubscribe(d: Disposable) = addDisposable(d)
            override fun onSuccess(t: DefaultResponseBody) {
                val current = mView ?: return
                current.onLoading(false)
                // The screen closes only after the server has accepted the term.
                current.finishActivity()
            }

            override fun onError(e: Throwable) {
                // onFailure hides only the central loading, so the button loading is stopped here
                // first.
                mView?.onLoading(false)
                onFailure(e, "Erro ao aceitar o termo")
            }
        })
    }

    /** "Don't access the app": a logged member is logged out, a new one goes back to the intro. */
    override fun onDeclineWarning() {
        val view = mView ?: return
        if (view.userAlreadyLogged()) logout() else view.popStackClear()
    }

    override fun popOrFinish() {
        val view = mView ?: return
        // isDashboard must be exactly true; null counts the same as false.
        if (view.isDashboard == true) view.backPress() else view.popBack()
    }

    override fun logout(way: String, clearTop: Boolean) {
        val view = mView ?: return
        val socialId = dataHelperContract.getCustomer()?.socialId
        val sessionId = VidalinkSession.sessionId
        // Local session data is cleared first, so the member is logged out locally whatever the
        // server answers.
        preferences.putKeepConnected(false)
        preferences.setLoggedCustomer2(null)
        // The reason given in way goes into the log; a missing social id is logged as an empty
        // string.
        LogUtils.registerGeneralErrorLog(socialId.orEmpty(), "Logout: $way", SCREEN_NAME, view.isNetworkAvailable(), logFactoryContract, schedulerProvider)
        // The server is told only when both ids exist, and its result is ignored.
        if (socialId != null && sessionId != null) {
            userUseCase.logout(socialId, sessionId).executeRequest(schedulerProvider, object : CompletableObserver {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onComplete() {}
                override fun onError(e: Throwable) {}
            })
        }
        // The view logs out at once, without waiting for the server call.
        view.logout(clearTop)
    }

    override fun logoutFromApp() = logout("Dependente sem termo aceito", true)

    private fun cardNumber(): String? =
        (dataHelperContract.getCustomer() ?: preferences.getLoggedCustomer2())?.cardNumber

    /**
     * Without an exception nothing is logged remotely, but the error is still shown. The default
     * description covers terms with no content.
     */
    private fun onFailure(e: Throwable? = null, description: String = "Termo sem conteúdo") {
        val view = mView ?: return
        view.onLoadingCenter(false)
        e?.let { LogUtils.registerLogGCP("", description, SCREEN_NAME, view.isNetworkAvailable(), logFactoryContract, schedulerProvider, it) }
        view.onError(R.string.something_unexpected_happened_please_try_again)
    }

    companion object {
        private const val SCREEN_NAME = "PrivacyPolicyFragment"
    }
}
