/*
 * Page contract: init, events and observers must be implemented, while showHidePlaceHolder has an
 * empty default body and all-optional arguments besides show.
 */
package com.quanovan.smartyclinicapp.common

import android.view.View

import com.quanovan.shared.enums.LottieIconEnum

interface IPageBehaviour {

    fun init()

    fun events()

    fun observers()

   fun showHidePlaceHolder(show: Boolean, type: LottieIconEnum? = null, message: String? = null, container: View? = null) {}
}
