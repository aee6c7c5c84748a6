/*
 * Page contract that adds showData for a single item of type T.
 */
package com.quanovan.smartyclinicapp.common

interface IPageDetails<T> : IPageBehaviour {
    fun showData(item: T)

}
