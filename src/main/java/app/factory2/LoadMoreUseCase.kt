/*
 * Fetches more data for a KeyValueEntry as a Maybe, with a cancel keyed by the same entry.
 */
package app.factory2

import io.reactivex.rxjava3.core.Maybe
import app.message.KeyValueEntry

interface LoadMoreUseCase {

    fun fetchMore(entry: KeyValueEntry): Maybe<*>

    fun cancel(entry: KeyValueEntry)
}
