package listing

import sa.Single
import v00.ListingItem

/**
 * Supplies listing items as a single asynchronous result.
 */
interface ItemsSource {
    fun load(): Single<List<ListingItem>>
}
