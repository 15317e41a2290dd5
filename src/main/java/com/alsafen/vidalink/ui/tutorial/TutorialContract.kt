/*
 * Defines the MVP contract for the tutorial screen: the view exposes pager state, the launching
 * tutorial and a way to close, and the presenter receives init, page selections and back presses
 * with the current index.
 */
package com.alsafen.vidalink.ui.tutorial

import com.alsafen.vidalink.model.domain.report.Tutorial
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.ui.tutorial.page.TutorialPageFragment

interface TutorialContract {
    interface View : Contract.View {
        fun setupViewPager(fragments: List<TutorialPageFragment>)
        val currentPageSelected: Int
        val totalPages: Int
        fun setCurrentPage(page: Int)
        fun closeTutorial()
        val tutorial: Tutorial?
        val activityInstance: TutorialActivity
        fun isNetworkAvailable(): Boolean
        fun showShortToast(resId: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        fun onPageScrolled(position: Int)
        fun init()
        fun onBackPressed(currentPage: Int)
    }
}
