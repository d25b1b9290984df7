package app.feature

import sa.b

/**
 * Supplies a completable for callers that only need completion.
 */
interface CompletableProvider {
    fun getCompletable(): b
}
