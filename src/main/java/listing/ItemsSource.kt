/*
 * Contract for loading a whole list of items at once as a Single.
 */
package listing

import io.reactivex.rxjava3.core.Single

interface ItemsSource<T> {
    fun load(): Single<List<T>>
}
