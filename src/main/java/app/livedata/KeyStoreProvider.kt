/*
 * Contract for loading a KeyStore with a password and for encrypting bytes along with an Instant.
 */
package app.livedata

import java.time.Instant
import java.security.KeyStore

interface KeyStoreProvider {

    fun loadKeyStore(password: CharArray): KeyStore

    fun encrypt(data: ByteArray, callback: Instant)
}
