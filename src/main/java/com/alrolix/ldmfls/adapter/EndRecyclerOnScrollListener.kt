/*
 * Calls onLoadMore on any scroll-state change while the last item is fully visible and isLoading
 * is 0. Subclasses raise isLoading during a load to stop repeat calls.
 */
package com.alrolix.ldmfls.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndRecyclerOnScrollListener : RecyclerView.OnScrollListener() {
    @JvmField var isLoading = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        // With no items both sides are -1, so an empty list also triggers onLoadMore.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            if (isLoading == 0) {
                onLoadMore()
            }
        }
    }

    abstract fun onLoadMore()
}
