/*
 * Defines the cards screen's two-sided contract: the View answers device, network, location and
 * label queries and performs paging and analytics actions, while the Presenter receives
 * access-log, resume, reopen and card-selection calls. Both extend the shared Contract types, and
 * the Presenter is bound to this View.
 */
package com.alsafen.vidalink.ui.dashboard.card.maincard

import android.location.Location

import androidx.fragment.app.Fragment

import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.androidutils.DeviceInfoUtils

internal interface CardsContract {
    interface View : Contract.View {

        /**
         * Nullable so an implementation can report an unknown value as null.
         */
        fun isAffinityUser(): Boolean?

        fun hasInternet(): Boolean
        fun getDeviceInfo(): DeviceInfoUtils?
        fun getDeviceId(): String?

        fun getLastKnownLocation(): Location?
        fun getLabelLat(latitude: Double): String
        fun getLabelLng(longitude: Double): String

        fun onReopen()
        fun setHolderLog()
        fun setDependentLog()
        fun setupViewPager(listFragments: ArrayList<Fragment>)
        fun selectTabAt(position: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        fun registerAccessLogToInternalEvaluate()
        fun onResume()
        fun onResumeApp()

        fun onReopen()
        fun setupViewPager()
        fun selectCardByNumber(cardNumber: String?)
    }
}
