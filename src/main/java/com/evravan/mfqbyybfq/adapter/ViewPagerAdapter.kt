package com.evravan.mfqbyybfq.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evravan.mfqbyybfq.ui.search.SearchItemFragment

/**
 * The three search result pages (all, online, local); each gets its index as argument "position".
 */
class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val fragment = SearchItemFragment()
        fragment.arguments = Bundle().apply { putInt("position", position) }
        return fragment
    }
}
