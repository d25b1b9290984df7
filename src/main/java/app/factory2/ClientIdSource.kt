/*
 * Loads a client id asynchronously as a Single and lets callers clear it.
 */
package app.factory2

import io.reactivex.rxjava3.core.Single

interface ClientIdSource {

    fun loadClientId(): Single<String>

    fun clearClientId()
}
