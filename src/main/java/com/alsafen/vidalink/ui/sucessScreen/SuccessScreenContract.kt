/*
 * Declares the contract between the success screen's view and its presenter. The view supplies the
 * registration data and the network status, and receives error, loading, session and navigation
 * callbacks. The presenter is started with initialize and is handed a customer to persist through
 * saveSession.
 */
package com.alsafen.vidalink.ui.sucessScreen

import androidx.appcompat.app.AppCompatActivity
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.mvp.Contract

interface SuccessScreenContract {
    interface View : Contract.View{
        val phone: String?
        val password: String?
        val email: String?
        fun needToAcceptTerm(): Boolean?
        val term: Term?
        val socialId: String
        fun isNetworkAvailable(): Boolean
        fun onError(message: String)
        fun onError(message: Int)
        fun dashboard(homeClass: Class<out AppCompatActivity>)
        fun saveSession()
        fun errorOnGetUser()
        fun onLoading(isLoading: Boolean)
        fun getIsKeepConnected(): Boolean
        fun isFragmentAdded(): Boolean
        fun backToIntro()
    }

    interface Presenter : Contract.Presenter<View> {
        fun initialize()
        fun saveSession(customer: Customer?)

    }

}
