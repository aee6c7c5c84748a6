/*
 * Serializable callback for item clicks and sort requests. Both methods have empty default bodies,
 * so implementers override only what they use.
 */
package com.quanovan.smartyclinicapp.common

import com.quanovan.shared.enums.SortTypesEnum

import java.io.Serializable

interface IItemClickListener : Serializable {

    fun onItemClick(id: Int, name: String, logo: String) {

    }

    fun onSort(type: Int, method: SortTypesEnum) {

    }

}
