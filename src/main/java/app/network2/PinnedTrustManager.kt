/*
 * Trust manager that accepts a chain only when its first certificate's public key equals that of
 * some certificate in the given KeyStore. Client and server checks use the same rule, and authType
 * is ignored.
 */
package app.network2

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Collections
import javax.net.ssl.X509TrustManager

@SuppressLint("CustomX509TrustManager")
class PinnedTrustManager(private val keyStore: KeyStore) : X509TrustManager {

    // a certificate is trusted when its public key matches one stored in the key store
    private fun isKnownCertificate(certificate: X509Certificate) =
        Collections.list(keyStore.aliases())
            .map { keyStore.getCertificate(it) }
            .any {
                it.publicKey.encoded.contentEquals(certificate.publicKey.encoded)
            }

    /**
     * A null or empty chain, an unknown key, or any exception during the lookup all end as a
     * CertificateException with no cause. Only element 0 of the chain is examined.
     */
    private fun checkChain(certificates: Array<out X509Certificate>?) {
        try {
            val certificate = certificates?.getOrNull(0)
            if (certificate == null || !isKnownCertificate(certificate)) {
                throw CertificateException()
            }
        } catch (e: Exception) {
            throw CertificateException()
        }
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        checkChain(chain)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        checkChain(chain)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
