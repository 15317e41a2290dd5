/*
 * Pushes the answer options to the view once, at init, and returns early when the view, message or
 * answer is missing or the option list is null or empty.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer

import com.alsafen.vidalink.mvp.BasePresenter

class AnswerButtonPresenter : BasePresenter<AnswerButtonContract.View>(), AnswerButtonContract.Presenter {

    override fun onInit() {
        mView?.let {
            it.getMessage()?.let { message ->
                if(message.answer?.options.isNullOrEmpty()){
                    return
                }

                it.showOptions(message.answer?.options!!)
            }
        }
    }
}
