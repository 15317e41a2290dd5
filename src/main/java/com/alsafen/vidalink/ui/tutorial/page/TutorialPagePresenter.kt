/*
 * Drives one tutorial page. It reads the page from the view, loads the media when the network is
 * up, sets the texts either way, and maps button presses to the page's configured actions. A flag
 * limits failure reporting to the first image-load error.
 */
package com.alsafen.vidalink.ui.tutorial.page

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.domain.report.TutorialPage
import com.alsafen.vidalink.mvp.BasePresenter

class TutorialPagePresenter(private val logErrorHelper: LogErrorHelperContract) : BasePresenter<TutorialPageContract.View>(),
    TutorialPageContract.Presenter {

    private var isFirstError = true

    override fun init() {
        // Media are requested before the texts. With no network the view is told and a toast is
        // shown, but the texts are still set. A null page leaves the view untouched.
        mView?.let { view ->
            view.getParcelable()?.let { page ->
                checkInternetAndLoadMedia(page)

                view.setTitleText(page.title)
                view.setSubtitleText(page.subtitle)
                view.setFirstButtonText(page.firstButtonName)
                view.setSecondButtonText(page.secondButtonName)
            }
        }
    }

    private fun checkInternetAndLoadMedia(page: TutorialPage) {
        mView?.let { view ->
            if (view.isNetworkAvailable()) {
                if (isGif(page)) {
                    view.loadCenterGif(page.centralImage)
                } else {
                    view.loadCenterImage(page.centralImage)
                }

                view.loadHeaderImage(page.headerImage)
            } else {
                view.onNoInternet()
                view.showToast(R.string.connection_error_when_access_tutorial_screen)
            }
        }
    }

    // Any central image type other than "Static" is played as an animation
    private fun isGif(page: TutorialPage): Boolean {
        return page.centralImageType != "Static"
    }

    override fun onGlideError() {
        // Only the first failure is logged and shown. Later failures, such as the second of the
        // two images also failing, are ignored for this presenter's lifetime.
        if (isFirstError){
            isFirstError = false
            logErrorHelper.recordExceptionInFirebase("||LOG_ERROR||Não foi possível carregar a imagem ou GIF recebidos para o tutorial")
            mView?.showErrorDialog()
        }
    }

    override fun onFirstButtonPressed() {
        mView?.getParcelable()?.let { page ->
            mView?.onButtonClicked(page.firstButtonAction)
        }
    }

    override fun onSecondButtonPressed() {
        mView?.getParcelable()?.let { page ->
            mView?.onButtonClicked(page.secondButtonAction)
        }
    }

    override fun onCloseButtonPressed() {
        // Sends no action, so the listener receives an empty string.
        mView?.onButtonClicked()
    }

}
