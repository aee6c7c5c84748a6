/*
 * Callback contract for adding or removing a rate given as an Int.
 */
package com.quanovan.smartyclinicapp.common

interface IRatesClickListener {
    fun onAddRateClick(rate: Int)
    fun onRemoveRate(rate: Int)

}
