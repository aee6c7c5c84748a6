/*
 * Feeds three store detail tabs to a ViewPager: products, ratings and branches, with titles read
 * from the passed Resources. getCount, getItem and getPageTitle must agree on the same positions 0
 * to 2.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.quanovan.style.R

class SectionsPagerAdapter(val fm: FragmentManager, val rs : Resources) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        var fr: Fragment? = null
        when (position) {
            0 -> {
                fr = StoreProductsFragment()
            }
            1 -> {
                fr = StoreRatingFragment()
            }
            2 -> {
                fr = StoreBranchesFragment()
            }

        }
        // Positions outside 0 to 2 leave fr null, so the !! throws NullPointerException; returning
        // 3 from getCount keeps the pager inside that range.
        return fr!!
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> rs.getString(R.string.store_details_tab_home_title)
            1 -> rs.getString(R.string.store_details_tab_rating_title)
            2 -> rs.getString(R.string.store_details_tab_address_title)
            else -> null
        }
    }


    override fun getCount(): Int {
        return 3
    }
}
