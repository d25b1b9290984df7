package app.certificate

import fb.q_2

/**
 * Provides a wrapped source whose element type is left open.
 */
interface CertificateSource {
    fun getSource(): q_2<Any>
}
