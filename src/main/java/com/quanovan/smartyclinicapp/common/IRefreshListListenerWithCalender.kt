/*
 * Single callback that passes a date string and its associated value string.
 */
package com.quanovan.smartyclinicapp.common

interface IRefreshListListenerWithCalender {

    fun onItemClick(date: String, value: String)


}
