/*
 * Pager adapter that serves ready-made report detail fragments from a list it holds by reference,
 * resuming only the visible page.
 */
package com.alsafen.vidalink.ui.dashboard.report2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alsafen.vidalink.ui.dashboard.report2.detail.ReportDetailFragment

class ReportsPageAdapter(fragmentManager: FragmentManager, private val mFragments: List<ReportDetailFragment>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getItem(position: Int): ReportDetailFragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * Returning POSITION_NONE makes every page be rebuilt on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return FragmentStatePagerAdapter.POSITION_NONE
    }

}
