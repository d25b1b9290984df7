package app.factory2

import ab.Completable
import fb.EventSource
import rb.Observable

/**
 * Groups shared app-wide components; initialize is expected before they are used.
 */
interface AppDependencies {

    val storage: EventSource<*>

    val router: Completable

    val navigator: Observable<*>

    fun initialize()
}
