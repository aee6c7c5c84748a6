/*
 * Callback that delivers a min and max price plus lists of category and rate ids.
 */
package com.quanovan.smartyclinicapp.common

interface IFilterClickListener {
    fun onFilterClick(minPrice: Int, maxPrice: Int, categoryId: ArrayList<Int>, rateId: ArrayList<Int>)

}
