/*
 * Builds the help URL from the view's launch values and the logged customer's data, then asks the
 * view to show it.
 */
package com.alsafen.vidalink.ui.needHelp

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.mvp.BasePresenter

class NeedHelpPresenter(
    private val mPreferencesFactory: IPreferencesFactory
) : BasePresenter<NeedHelpView>() {

    fun init(){
       // Stops silently when no view is attached.
       val view = mView ?: return
       view.logScreenName()
       createUrlWithParameterAndShow()
    }

    private fun createUrlWithParameterAndShow(){
        val view = mView ?: return
        var url = view.getUrl()
        val needUserData = view.needUserData()
        val user = mPreferencesFactory.getLoggedCustomer2()
        // A null or empty URL shows a toast and closes the screen.
        if (url.isNullOrEmpty()){
            view.showToast(R.string.connection_error)
            view.closeScreen()
            return
        }
        // The flag is nullable, so a null value counts as false.
        if (needUserData == true){
            url = putUrlParameter(url,"socialid",user?.socialId)
            url = putUrlParameter(url,"cardnumber", user?.cardNumber)
            url = putUrlParameter(url,"userct", user?.customerId?.id)
        }
        val screenName = view.screenName()
        // Example: "h" with socialid 12 and tela X becomes "h?socialid=12&tela=X".
        url = putUrlParameter(url,"tela", screenName)
        view.showScreen(url)
    }

    private fun putUrlParameter(url: String,parameterName: String,parameterValue: String?): String{
          // A null or empty value leaves the URL unchanged.
          if (parameterValue.isNullOrEmpty()) return url
          return if (url.contains("?")){ // se ja tem parâmetros
              "$url&$parameterName=$parameterValue"
          } else {
              "$url?$parameterName=$parameterValue"
          }
    }
}
