/*
 * Backs the favorites tab pager with exactly two pages: products at position 0 and stores at
 * position 1. The pager uses getPageTitle for tab labels once setupWithViewPager links the two.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.fragments

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quanovan.style.R

class SectionsPagerAdapter(val fm: FragmentManager, val rs: Resources) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> fragment = FavoritesProductsFragment()
            1 -> fragment = FavoritesStoresFragment()
        }
        // The pager only requests positions below getCount, which is 2, so fragment is set here.
        return fragment!!
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return rs.getString(R.string.fav_tab_products_title)
            1 -> return rs.getString(R.string.fav_tab_stores_title)
        }
        // Positions other than 0 and 1 get no title.
        return null
    }
}
