/*
 * Contract for any object that hands out a single Completable.
 */
package app.feature

import io.reactivex.rxjava3.core.Completable

interface CompletableProvider {
    fun getCompletable(): Completable
}
