package app.livedata

import app.security.KeyStoreCallback
import java.security.KeyStore

/**
 * Opens a key store and encrypts data, reporting the result through a callback.
 */
interface KeyStoreProvider {

    fun loadKeyStore(password: CharArray): KeyStore

    fun encrypt(data: ByteArray, callback: KeyStoreCallback)
}
