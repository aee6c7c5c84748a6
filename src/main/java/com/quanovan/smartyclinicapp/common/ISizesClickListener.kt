/*
 * Callback contract for adding or removing a size given as a string.
 */
package com.quanovan.smartyclinicapp.common

interface ISizesClickListener {
    fun onAddSizeClick(size: String)
    fun onRemoveSize(size: String)

}
