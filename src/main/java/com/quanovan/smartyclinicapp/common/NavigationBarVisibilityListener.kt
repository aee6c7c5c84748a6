/*
 * Single callback that passes navigation bar visibility as an Int rather than a Boolean.
 */
package com.quanovan.smartyclinicapp.common

interface NavigationBarVisibilityListener {
 fun navbarVisibility(isVisible:Int)
}
