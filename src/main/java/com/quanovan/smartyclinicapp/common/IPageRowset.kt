/*
 * Page contract that adds showData for a list of items of type T.
 */
package com.quanovan.smartyclinicapp.common

interface IPageRowset<T> : IPageBehaviour {
    fun showData(items: List<T>)

}
