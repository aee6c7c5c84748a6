/*
 * Single callback taking a position and an operation code, with parent defaulting to -1.
 */
package com.quanovan.smartyclinicapp.common

interface IFavClickListener {
    fun onFavClick(parent:Int=-1,position: Int,operation: Int)
}
