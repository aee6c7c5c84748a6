/*
 * Callback contract for adding or removing a color given as a string.
 */
package com.quanovan.smartyclinicapp.common

interface IColorsClickListener {
    fun onAddColorClick(color: String)
    fun onRemoveColor(color: String)
}
