/*
 * Page contract for paged lists: it shows a list of T and must handle PagingDelegate's next-page
 * and done-paging callbacks.
 */
package com.quanovan.smartyclinicapp.common

import com.akiniyalocts.pagingrecycler.PagingDelegate

interface IPagePagedRowset<T> : IPageBehaviour, PagingDelegate.OnPageListener {
    fun showData(items: List<T>)
    override fun onPage(nextPage: Int)
    override fun onDonePaging()

}
