// A stand-in for PagingRecycler (package com.akiniyalocts.pagingrecycler), which isn't served here.
package com.akiniyalocts.pagingrecycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches a RecyclerView and asks the listener for the next page once the last row of the
 * adapter is on screen. It asks once per item count: the next request comes only after the
 * adapter has grown, so a listener that ignores a request (no more pages) is not asked again.
 */
class PagingDelegate private constructor(
    private val adapter: PagingAdapter,
    private val listener: OnPageListener
) : RecyclerView.OnScrollListener() {

    /**
     * onPage receives the number of the page after the last one asked for; the screens call their
     * own onDonePaging once a page has been shown, the delegate does not call it.
     */
    interface OnPageListener {
        fun onPage(nextPage: Int)
        fun onDonePaging()
    }

    private var page = 1
    private var requestedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A delegate left on the list after its adapter was replaced stays silent.
        if (recyclerView.adapter !== adapter) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = adapter.itemCount
        if (count > 0 && count != requestedAtCount &&
            layoutManager.findLastVisibleItemPosition() == count - 1
        ) {
            requestedAtCount = count
            page++
            listener.onPage(page)
        }
    }

    class Builder(private val adapter: PagingAdapter) {
        private var recyclerView: RecyclerView? = null
        private var listener: OnPageListener? = null

        fun attachTo(recyclerView: RecyclerView): Builder {
            this.recyclerView = recyclerView
            return this
        }

        fun listenWith(listener: OnPageListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): PagingDelegate {
            val delegate = PagingDelegate(adapter, listener!!)
            recyclerView!!.addOnScrollListener(delegate)
            return delegate
        }
    }
}
