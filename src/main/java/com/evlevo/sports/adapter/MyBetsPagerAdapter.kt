/*
 * Serves the supplied fragments as ViewPager2 pages. The page count is the number of MyBetsTab
 * entries, so the list needs at least that many fragments.
 */
package com.evlevo.sports.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evlevo.sports.enums.MyBetsTab

class MyBetsPagerAdapter(
    fragment: Fragment,
    private val myBetsFragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return myBetsFragments[position]
    }

    override fun getItemCount() = MyBetsTab.values().size
}
