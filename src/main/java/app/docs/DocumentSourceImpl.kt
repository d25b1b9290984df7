/*
 * Serves documents from a CertificateSource, passing each result through ioMainSingle.
 */
package app.docs

import app.torsafen.ioMainSingle
import app.certificate.CertificateSource
import app.codes.model.ProfitCodeValue
import io.reactivex.rxjava3.core.Single

class DocumentSourceImpl(
    val repository: CertificateSource,
) : DocumentSource {

    /**
     * This is a getter, so every read calls getSource anew instead of keeping one Single.
     */
    override val documents: Single<ProfitCodeValue>
        get() = repository.getSource().ioMainSingle()
}
