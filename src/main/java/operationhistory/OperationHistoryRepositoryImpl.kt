package operationhistory

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import operations.OperationDetails

/**
 * The operations tab's history over all the client's products ([ProductOperationsSource]): their
 * histories merged newest first. [from] (the tab's search text) is passed on to each product's
 * fetch, which searches on the server; a null from passes none. A page is [PAGE_SIZE] operations
 * from [fetchOperations]' offset. The merged history of the last search is kept, so the next page
 * reads on where the last one ended; offset 0 (a first load, a refresh or a new search) or another
 * offset starts it anew.
 */
class OperationHistoryRepositoryImpl(
    private val source: ProductOperationsSource
) : OperationHistoryRepository {

    private var feed: MergedHistory? = null

    override fun fetchOperations(offset: Int, from: String?): Single<OperationHistoryPage> =
        Single.defer {
            val kept = synchronized(this) { feed }
            if (kept != null && offset > 0 && kept.query == from && kept.delivered == offset) {
                Single.fromCallable { page(kept, 0) }
            } else {
                // The product lists arrive on the main thread; the pages are read off it.
                source.products(from)
                    .observeOn(Schedulers.io())
                    .map { products -> page(MergedHistory(products, from), offset) }
            }
        }

    private fun page(history: MergedHistory, skip: Int): OperationHistoryPage = synchronized(history) {
        history.skip(skip)
        val operations = history.next(PAGE_SIZE)
        synchronized(this) { feed = history }
        OperationHistoryPage(operations)
    }

    /** The products' histories read page by page and merged by date, newest first. */
    private class MergedHistory(products: List<ProductOperationsSource.ProductHistory>, val query: String?) {

        /** How many operations were handed out (skipped ones included). */
        var delivered = 0

        private val cursors = products.map { Cursor(it) }

        fun skip(count: Int) {
            while (delivered < count && poll() != null) {
                delivered++
            }
        }

        fun next(count: Int): List<OperationDetails> {
            val page = ArrayList<OperationDetails>()
            while (page.size < count) {
                page.add(poll() ?: break)
            }
            delivered += page.size
            return page
        }

        /** The newest operation not yet handed out, or null at the end. */
        private fun poll(): OperationDetails? {
            cursors.forEach { it.fill() }
            val newest = cursors.filter { it.buffer.isNotEmpty() }
                .maxByOrNull { it.buffer.first().creationDateTime } ?: return null
            return newest.buffer.removeFirst()
        }
    }

    /** One product's history, fetched a page at a time as the merge reaches its end. */
    private class Cursor(private val history: ProductOperationsSource.ProductHistory) {
        val buffer = ArrayDeque<OperationDetails>()
        private var nextIndex = 0
        private var exhausted = false

        fun fill() {
            if (buffer.isNotEmpty() || exhausted) {
                return
            }
            val page = history.page(nextIndex, PAGE_SIZE).blockingGet()
            val items = page.items
            nextIndex += items.size
            exhausted = items.size < PAGE_SIZE || nextIndex >= page.total
            items.mapTo(buffer) { OperationDtoMapper.map(it) }
        }
    }

    companion object {
        /** The tab's page size: TabOperationsViewModelImpl asks for more after a page of 20. */
        const val PAGE_SIZE = 20
    }
}
