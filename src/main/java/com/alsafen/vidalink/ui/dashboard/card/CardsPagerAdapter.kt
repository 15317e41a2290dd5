/*
 * Pages through a caller-owned list of fragments, resuming only the visible page.
 */
package com.alsafen.vidalink.ui.dashboard.card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * @Description: this class shows the cards of user
 */
class CardsPagerAdapter(
        fragmentManager: FragmentManager,
        private val mFragments: ArrayList<Fragment>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returns the stored instance rather than a new one; position must lie within mFragments.
     */
    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * Every page is reported as changed on each notifyDataSetChanged, so the pager rebuilds them
     * all and list edits show up.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
