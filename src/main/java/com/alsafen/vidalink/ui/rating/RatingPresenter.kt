/*
 * Holds the rating state shared by the star bar, the option list and the send button. init closes
 * the screen unless there is a purchase id and a session id, then shows the seller name and
 * fetches the options. getOptions shows the options only once both the list and a star are known.
 * The star arrives through getStars, and the comment and option through getData; sendEvaluation
 * sends them with the purchase id. Errors are logged through logFactory with the stack trace, and
 * the log's own result is ignored.
 */
package com.alsafen.vidalink.ui.rating

import com.alsafen.vidalink.model.domain.rating.Evaluation
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.rating.IGetEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.ISendEvaluationUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.ExceptionHandler

/**
 * Rates one purchase: the options of every star come once from the server, the chosen star shows
 * its own, and Send saves the star with the chosen option against the purchase.
 */
class RatingPresenter(
    private val createIGetEvaluationUseCase: IGetEvaluationUseCase,
    private val createISendEvaluationUseCase: ISendEvaluationUseCase,
    private val createIGetAuthorizationUseCase: DataUseCaseContract,
    private val schedulerProvider: SchedulerProvider,
    private val logFactory: LogFactoryContract
) : BasePresenter<RatingContract.View>(), RatingContract.Presenter {

    /**
     * 0 means no star has been chosen; both showing options and sending need a star above 0.
     */
    private var star = 0
    private var comment: String? = null
    /**
     * Null when no option has been chosen.
     */
    private var option: Int? = null
    /**
     * Null until the options load, and getOptions does nothing before then.
     */
    private var evaluations: Array<Evaluation>? = null

    override fun init() {
        val view = mView ?: return
        if (view.getPurchaseId().isNullOrEmpty()) {
            view.closeViewWithError()
            return
        }
        // The requests go out under the session of a log-in; without one there is nothing to rate.
        if (createIGetAuthorizationUseCase.getSessionId() == null) {
            view.closeViewWithError()
            return
        }
        view.onLoadingName(true)
        val sellerName = view.getSellerName()
        // An empty seller name shows an error but does not stop the screen.
        if (sellerName.isNullOrEmpty()) view.showStoreNameError() else view.setPharmacyName(sellerName)
        view.onLoadingName(false)
        getEvaluationOptions()
    }

    override fun getStars(star: Int) {
        this.star = star
    }

    /** The options of the chosen star, once they are loaded. */
    override fun getOptions() {
        // Needs both the loaded list and a star. After loading it runs once; a later call shows
        // the list for whichever star is set then.
        val list = evaluations ?: return
        if (star > 0) mView?.showOptions(list, star)
    }

    override fun getEvaluationOptions() {
        val view = mView ?: return
        view.onLoading(true)
        addDisposable(
            createIGetEvaluationUseCase.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mView?.onLoading(false)
                    evaluations = response.data
                    getOptions()
                }, { error ->
                    mView?.onLoading(false)
                    mView?.errorOnGetEvaluation()
                    log(error, "Erro ao buscar as opções de avaliação")
                    // Without options the screen cannot be used, so it closes after showing the
                    // error.
                    mView?.closeViewWithDelay()
                })
        )
    }

    override fun getData(comment: String?, option: Int?) {
        this.comment = comment
        // An option of 0 is stored as null. Example: getData(null, 0) stores no comment and no
        // option.
        this.option = option?.takeIf { it != 0 }
    }

    override fun sendEvaluation() {
        val view = mView ?: return
        val purchaseId = view.getPurchaseId() ?: return
        // No star means nothing to send, and no message is shown.
        if (star == 0) return
        if (!view.isNetworkAvailable()) {
            view.errorOnDidEvaluation()
            return
        }
        view.onLoading(true)
        addDisposable(
            createISendEvaluationUseCase.execute(purchaseId, star, option, comment)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    mView?.onLoading(false)
                    confirmEvaluation()
                }, { error ->
                    mView?.onLoading(false)
                    val message = ExceptionHandler.handleException(error)?.message
                    // Shows the server's message when ExceptionHandler yields a non-empty one,
                    // otherwise the generic send error.
                    if (message.isNullOrEmpty()) mView?.errorOnDidEvaluation() else mView?.showResponseErrorMessage(message)
                    log(error, "Erro ao enviar a avaliação da farmácia")
                })
        )
    }

    override fun confirmEvaluation() {
        mView?.callSuccessfulEvaluation()
    }

    override fun cancelEvaluation() {
        mView?.closeView()
    }

    private fun log(error: Throwable, description: String) {
        val view = mView ?: return
        // The log is sent on the io scheduler and both of its outcomes are ignored.
        logFactory.generalLog(
            errorLog = error.stackTraceToString(),
            errorDescription = description,
            screenOrMethod = "RatingActivity",
            hasInternet = view.isNetworkAvailable()
        ).subscribeOn(schedulerProvider.io()).subscribe({}, {})
    }
}
