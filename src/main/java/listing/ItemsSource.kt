package listing

import io.reactivex.rxjava3.core.Single
import v00.ListingItem

/**
 * Supplies listing items as a single asynchronous result.
 */
interface ItemsSource {
    fun load(): Single<List<ListingItem>>
}
