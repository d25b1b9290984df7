package app.certificate

import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Provides a wrapped source whose element type is left open.
 */
interface CertificateSource {
    fun getSource(): SingleMap<*, Any>
}
