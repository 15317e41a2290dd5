package com.alsafen.vidalink.ui.recipes.newRecipe

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The four steps of a new prescription, one page each, in the order given. */
class SteepsPageAdapter(
    fragmentManager: FragmentManager,
    private val mFragments: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = mFragments[position]

    override fun getCount(): Int = mFragments.size
}
