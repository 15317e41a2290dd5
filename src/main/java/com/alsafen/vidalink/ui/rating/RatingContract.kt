/*
 * Defines the MVP wiring for the rating screen. The activity calls Presenter methods in response
 * to user input, the presenter drives the screen through the View callbacks and reads intent data
 * through the View getters, and the adapter reports the chosen option back to the activity through
 * Listener.
 */
package com.alsafen.vidalink.ui.rating

import android.content.Intent
import com.alsafen.vidalink.model.domain.rating.Evaluation
import com.alsafen.vidalink.mvp.Contract

interface RatingContract {

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun getStars(star: Int)
        fun getOptions()
        fun getEvaluationOptions()
        fun sendEvaluation()
        fun confirmEvaluation()
        fun cancelEvaluation()
        /**
         * Receives the activity's cached comment and option id; the activity calls it just before
         * sendEvaluation.
         */
        fun getData(comment: String?, option: Int?)
    }

    interface View : Contract.View {
        fun getExtras(): Intent
        fun getPurchaseId(): String?
        fun isOriginPush(): Boolean?
        fun getSellerName(): String?
        fun getStoreId(): Int?
        fun isNetworkAvailable(): Boolean

        fun setPharmacyName(pharmacyName: String)
        /**
         * star is the 1-based rating, and the activity subtracts one to pick the matching entry of
         * evaluationList.
         */
        fun showOptions(evaluationList: Array<Evaluation>, star: Int)
        fun callSuccessfulEvaluation()
        fun callSplashScreen()

        fun showMessage(message: String)
        fun closeView()
        fun closeViewWithError()
        fun closeViewWithDelay()

        fun onLoading(isLoading: Boolean)
        fun onLoadingName(isLoading: Boolean)

        //Error
        fun showStoreNameError()
        fun showResponseErrorMessage(message: String?)
        fun errorOnDidEvaluation()
        fun errorOnGetEvaluation()

    }

    /**
     * Implemented by RatingActivity and called by RatingAdapter each time the selected row is
     * bound.
     */
    interface Listener {
        fun updateComment(comment: String?)
        fun updateOption(option: Int?)
    }
}
