/*
 * Defines the profile screen's MVP contract: the Presenter receives user actions such as edits,
 * clicks, plan unlocks and erase-data requests, and drives the View through setters, expand and
 * collapse calls, and navigation calls. The View also exposes queries the presenter can read:
 * visibility, network availability, expanded states and the attendance contact values it shows.
 * Each Presenter method returns Unit, so results come back to the screen only through View calls.
 */
package com.alsafen.vidalink.ui.dashboard.profile

import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.model.domain.profile.ProfileInformation
import com.alsafen.vidalink.mvp.Contract

interface ProfileContract {
    /**
     * isAttendanceExpanded and isPlansExpanded report the state that the paired expand and
     * collapse methods below change.
     */
    interface View : Contract.View {
        fun isVisibleAndAdded(): Boolean
        fun isNetworkAvailable(): Boolean
        fun isAttendanceExpanded(): Boolean
        fun isPlansExpanded(): Boolean

        fun copyText(text: String)
        fun sendEmalLogEvent(socialId: String?)
        fun sendPhoneLogEvent(socialId: String?, number: Int)
        fun sendEmail(emai: String)
        fun sendPhoneToCall(phone: String)
        fun openTermWebview()
        fun logout()
        fun setAttendanceData(t: Attendance)
        fun collapseAttendanceData()
        fun expandAttendanceData()
        fun setPhone(phone: String)
        fun openWhatsApp(uriString: String)
        fun openWhatsappPlayStore()
        fun setWhatsappVisibility(isVisible: Boolean)
        fun setWhatsappDescriptionVisibility(isVisible: Boolean)
        fun reloadList()
        fun setEmail(email: String)
        fun setCompanyList(companyList: List<ProfileInformation>)
        fun expandPlans()
        fun collapsePlans()
        fun setName(nickName: String)
        fun onLoading(isLoading: Boolean)
        fun showLongToast(resId: Int)
        fun showViewToEditName(nickName: String)
        fun closeChangeNameDialog()
        fun showPlansAndAttendanceDate()
        fun showAttendanceData()
        fun updateHomeName()
        fun setGrantedListMode()
        fun showPopUpForEraseData(url: String)
        fun openEraseDataWebView(url: String)
        fun errorOnGetUserData()

        /**
         * The Presenter click handlers for phone, email and copy take no arguments, so the values
         * they act on can be read back through these getters.
         */
        fun getAttendanceEmail(): String
        fun getAttendanceCapitalPhone(): String
        fun getAttendanceOthersRegionsPhone(): String
    }

    /**
     * Binding Contract.Presenter to this View type limits the presenter to the View methods
     * declared above.
     */
    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onEditNameClicked()
        fun saveNewName(newName: String)
        fun logout()
        fun onPlansCollapseClicked()
        fun onAttendanceCollapseClicked()
        fun onAttendanceCapitalPhoneClicked()
        fun onAttendanceOthersRegionsPhoneClicked()
        fun onCopyCapitalPhoneClicked()
        fun OnCopyOthersRegionsPhoneClicked()
        fun onTermClicked()
        fun onWhatsAppClicked()
        fun onAttendanceEmailClicked()
        fun onCopyEmailClicked()
        /**
         * Has the same signature as PlanAdapter.Listener.unlockPlanClicked, so an adapter click
         * can be passed on to the presenter unchanged.
         */
        fun unlockPlanClicked(profile: ProfileInformation)
        fun onSaveNewName(nickName: String)
        fun onEraseDataClicked()
        /**
         * Returns nothing, so any URL it obtains reaches the screen only through View methods that
         * take a url, such as showPopUpForEraseData or openEraseDataWebView.
         */
        fun getDeleteUserFormUrl()
    }
}
