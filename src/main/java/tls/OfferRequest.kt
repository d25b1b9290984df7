package tls

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The TLS setup for an HTTP client: the socket factory and the trust manager it was built with,
 * always handed on together.
 */
class OfferRequest(
    @JvmField val sslSocketFactory: SSLSocketFactory,
    @JvmField val trustManager: X509TrustManager,
)
