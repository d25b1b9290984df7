package app.certificate

import app.codes.model.ProfitCodeValue
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Provides the bank info request mapped to the id of the document to confirm.
 */
interface CertificateSource {
    fun getSource(): SingleMap<*, ProfitCodeValue>
}
