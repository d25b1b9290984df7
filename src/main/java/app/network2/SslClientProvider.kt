/*
 * Turns the certificates from a KeyStoreProvider into a TLS socket factory and a matching
 * PinnedTrustManager, returned together as an OfferRequest.
 */
package app.network2

import app.livedata.KeyStoreProvider
import app.livedata.SchedulerProvider
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import tls.OfferRequest

class SslClientProvider(
    private val certificateManager: KeyStoreProvider,
) : SchedulerProvider {
    private val password = "password".toCharArray()

    /**
     * Loaded on first use and then kept; if loading throws, lazy stores nothing and the next call
     * tries again.
     */
    private val keyStore: KeyStore by lazy {
        certificateManager.loadKeyStore(password)
    }

    /**
     * Each call creates a new trust manager and SSLContext over the cached key store.
     */
    override fun getScheduler(): OfferRequest {
        val trustManager = PinnedTrustManager(keyStore)
        val sslContext: SSLContext
        val sslSocketFactory: SSLSocketFactory
        try {
            sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            sslSocketFactory = sslContext.socketFactory
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(e)
        }
        return OfferRequest(sslSocketFactory, trustManager)
    }
}
