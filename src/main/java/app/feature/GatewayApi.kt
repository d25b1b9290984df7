package app.feature

import ab.e_2
import app.factory2.AuthResult
import app.factory2.ItemList
import fb.s_2
import sa.w_2

/**
 * Session, token and profile operations for the gateway; reset takes no arguments.
 */
interface GatewayApi {
    fun createSession(items: ItemList): e_2
    fun reset()
    fun requestToken(first: String, second: String): s_2
    fun fetchProfile(value: String): w_2<AuthResult>
}
