package app.factory2

import ab.Maybe
import app.message.KeyValueEntry

interface LoadMoreUseCase {

    /**
     * Returns a Maybe, so a call may complete with nothing more to load.
     */
    fun fetchMore(entry: KeyValueEntry): Maybe

    fun cancel(entry: KeyValueEntry)
}
