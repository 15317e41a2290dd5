/*
 * Serves a fixed list of prebuilt image fragments to a view pager and resumes only the page
 * currently shown.
 */
package com.alsafen.vidalink.ui.recipes.images

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class ImagesPageAdapter(
    fragmentManager: FragmentManager,
    private val mFragments: List<ImageFragment>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): ImageFragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * Marks every page as changed, so notifyDataSetChanged rebuilds all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
