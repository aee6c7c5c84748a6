/*
 * The report screen has one exit here, the login route, taken from the graph-wide directions.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections

public class ReportFragmentDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
