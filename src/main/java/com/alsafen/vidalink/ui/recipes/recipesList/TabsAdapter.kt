/*
 * Feeds a ViewPager with fragments and tab titles kept in two parallel lists, where index i of one
 * matches index i of the other. Only the current page is resumed, because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.alsafen.vidalink.ui.recipes.recipesList

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabsAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val listFragments: MutableList<Fragment> = ArrayList()
    private val listFragmentsTitle: MutableList<String> = ArrayList()

    /**
     * Appending to both lists together is what keeps each title at the same index as its fragment.
     */
    fun add(frag: Fragment, title: String) {
        listFragments.add(frag)
        listFragmentsTitle.add(title)
    }

    /**
     * Clears both lists; the pager sees the new count only after the adapter is notified of the
     * change.
     */
    fun removeAll(){
        if (listFragments.size > 0) {
            listFragments.removeAll(listFragments)
            listFragmentsTitle.removeAll(listFragmentsTitle)
        }
    }

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance rather than creating one, so each fragment must be added
        // before the pager requests its position.
        return listFragments[position]
    }

    override fun getCount(): Int {
        return listFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return listFragmentsTitle[position]
    }
}
