/*
 * Contract for session and authentication calls: creating a session from an item list, resetting,
 * requesting a token by login and password, and fetching a profile.
 */
package app.feature

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.factory2.AuthResult
import app.factory2.ItemList
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.core.Single

interface GatewayApi {
    fun createSession(items: ItemList): CompletableFromAction
    fun reset()
    /**
     * The SingleOnErrorReturn type means an upstream error is replaced by a success AuthResult
     * rather than reaching subscribers as an error.
     */
    fun requestToken(login: String, password: String): SingleOnErrorReturn<AuthResult>
    fun fetchProfile(value: String): Single<AuthResult>
}
