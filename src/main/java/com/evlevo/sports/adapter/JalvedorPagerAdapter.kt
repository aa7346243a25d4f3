/*
 * Pages a ViewPager2 through a caller-supplied list of fragments, one page per fragment.
 */
package com.evlevo.sports.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class JalvedorPagerAdapter(fragment: Fragment, private val betTypeFragments: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return betTypeFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the supplied instance at that position instead of creating a new fragment.
        return betTypeFragments[position]
    }
}
