/*
 * Finishes the account flow as one chain. It fetches the member by the digits of the CPF and fills
 * a missing card and customer id from the customer already logged in. It then sends an optional
 * term acceptance, followed by the benefit unlock, and ends by keeping the session and opening the
 * home. Loading is switched on in initialize and off only in onUnlocked or onFailure. Every
 * failure goes through onFailure, which shows the message and returns to the intro with no retry.
 * saveSession is separate: it stores whichever customer the view passes in.
 */
package com.alsafen.vidalink.ui.sucessScreen

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.GetUserResponse
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IUnlockBenefitUseCase
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.term.IAcceptUserTermUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The last step of first access and password recovery: load the member, accept the terms when the
 * member agreed to them on the way, unlock the benefit (PATCH the card), keep the session and open
 * the home.
 */
class SuccessScreenPresenter(
    private val mPreferencesFactory: IPreferencesFactory,
    private val mGetConfigurationFactory: IGetConfigurationFactory,
    private val scheduler: SchedulerProvider,
    private val mInternalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val mDataHelper: DataHelperContract,
    private val mGetUserUseCase: IGetUserUseCase,
    private val mAcceptUserTermUseCase: IAcceptUserTermUseCase,
    private val mUnlockBenefitUseCase: IUnlockBenefitUseCase
) : BasePresenter<SuccessScreenContract.View>(), SuccessScreenContract.Presenter {

    override fun initialize() {
        val view = mView ?: return
        view.onLoading(true)
        // The registration keeps the CPF masked; the member's record carries it in digits.
        mGetUserUseCase.execute(view.socialId.filter(Char::isDigit), view.isNetworkAvailable(), SCREEN_NAME)
            .executeRequest(scheduler, object : SingleObserver<GetUserResponse> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: GetUserResponse) = onUserLoaded(t)
                // Any error, network or server, gives the same get-user message.
                override fun onError(e: Throwable) = onFailure(R.string.error_on_get_user)
            })
    }

    private fun onUserLoaded(response: GetUserResponse) {
        val view = mView ?: return
        // A null or empty list is a failure; only the first record becomes the current customer.
        val customer = response.data?.firstOrNull() ?: return onFailure(R.string.error_on_get_user)
        // The log-in answer (CreateAuthUseCase) kept the card and company the unlock is sent for.
        mDataHelper.getCustomer()?.let { logged ->
            customer.cardNumber = customer.cardNumber ?: logged.cardNumber
            customer.customerId = customer.customerId ?: logged.customerId
        }
        // The whole returned list is stored as the customers, copied into an ArrayList, and the
        // first record as the current one.
        mDataHelper.setCustomers(ArrayList(response.data.orEmpty()))
        mDataHelper.setCustomer(customer)

        val cardNumber = customer.cardNumber
        // A non-numeric originId, e.g. "abc", gives null and skips the acceptance; "12" gives 12.
        val termId = view.term?.originId?.toIntOrNull()
        val acceptTerm: Single<DefaultResponseBody> =
            if (view.needToAcceptTerm() == true && cardNumber != null && termId != null) {
                mAcceptUserTermUseCase.execute(cardNumber, termId)
            } else {
                // The empty body lets the unlock follow through the same flatMap whether or not a
                // term is sent.
                Single.just(DefaultResponseBody())
            }
        // The unlock runs only after the acceptance succeeds; an acceptance error skips it and
        // goes to onFailure.
        acceptTerm.flatMap { mUnlockBenefitUseCase.execute() }
            .executeRequest(scheduler, object : SingleObserver<DefaultResponseBody> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: DefaultResponseBody) = onUnlocked()
                override fun onError(e: Throwable) = onFailure(R.string.something_unexpected_happened_please_try_again)
            })
    }

    private fun onUnlocked() {
        val view = mView ?: return
        // A missing home class fails here, after the unlock was already sent.
        val homeClass = mGetConfigurationFactory.getHomeClass()
            ?: return onFailure(R.string.something_unexpected_happened_please_try_again)
        // Keep-connected is stored from the view's choice, so the splash restores this session
        // only when it was ticked.
        mPreferencesFactory.putKeepConnected(view.getIsKeepConnected())
        mInternalEvaluationUseCase.registerEnterLog()
        view.saveSession()
        view.onLoading(false)
        // With the fragment no longer added, loading is off but no screen opens.
        if (view.isFragmentAdded()) view.dashboard(homeClass)
    }

    private fun onFailure(message: Int) {
        val view = mView ?: return
        view.onLoading(false)
        view.onError(message)
        view.backToIntro()
    }

    /**
     * A null customer writes nothing, leaving any saved customer in place.
     */
    override fun saveSession(customer: Customer?) {
        customer?.let { mPreferencesFactory.setLoggedCustomer2(it) }
    }

    companion object {
        private const val SCREEN_NAME = "SuccessScreenPresenter"
    }
}
