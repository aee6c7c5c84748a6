/*
 * Wraps the go_to_login action in argument-free NavDirections; the private constructor leaves only
 * the companion function usable.
 */
package com.quanovan.smartyclinicapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavGraphDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.go_to_login)
  }
}
