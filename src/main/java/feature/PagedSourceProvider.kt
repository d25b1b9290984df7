package feature

import paging.Loader
import paging.PagedSource

/**
 * Supplies the two loaders the feed builds: a paged cashback source and a news loader.
 */
interface PagedSourceProvider {
    fun createSource(): PagedSource
    fun createPageSource(): Loader
}
