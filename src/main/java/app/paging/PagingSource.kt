package app.paging

import io.reactivex.rxjava3.core.Single

/**
 * Loads one page of a product's operation history; pageIndex is the offset of the first item
 * (fromIndex), so the next page starts at the number of items loaded so far.
 */
interface PagingSource {
    fun loadPage(pageIndex: Int): Single<*>
}
