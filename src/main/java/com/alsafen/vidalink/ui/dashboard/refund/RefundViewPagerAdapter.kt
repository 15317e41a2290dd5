/*
 * Gives the pager the fragments it was built with, in list order, one page per fragment.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The steps of the refund request, one page each. */
class RefundViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the same instance from the list each time the pager asks for that page.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
