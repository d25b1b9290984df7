package q00

import io.reactivex.rxjava3.core.Single

/**
 * Loads a whole list of items from the server.
 */
interface ItemsRepository<T> {
    fun load(): Single<List<T>>
}
