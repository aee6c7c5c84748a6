/*
 * Single activity that inflates the main layout, finds the bottom bar and the navigation host, and
 * links them. Tapping a tab navigates, and the selected tab follows the current destination.
 * Fragments hide or show the bar through navbarVisibility.
 */
package com.quanovan.smartyclinicapp

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

/**
 * Hosts the main navigation graph and the bottom bar; LocaleAwareCompatActivity supplies
 * updateLocale for the language picker.
 */
class MainActivity : LocaleAwareCompatActivity(), NavigationBarVisibilityListener {
    private lateinit var bottomNavigationView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNavigationView = findViewById(R.id.bottomNavigationView)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The cast expects fragmentContainerView to hold a NavHostFragment created by the layout
        // inflated above, so this must run after setContentView.
        NavigationUI.setupWithNavController(bottomNavigationView, navHostFragment.navController)
    }

    /**
     * isVisible is a View visibility constant such as View.VISIBLE or View.GONE, not a boolean,
     * and it is applied as given. A call before onCreate would find bottomNavigationView
     * uninitialised and throw.
     */
    override fun navbarVisibility(isVisible: Int) {
        bottomNavigationView.visibility = isVisible
    }
}
