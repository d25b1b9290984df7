/*
 * Forwards fetchSign to SignatureService.fetchStatus and fetchSignDocument to its submit, wrapping
 * each returned Single with ioMainSingle.
 */
package sign.data

import app.torsafen.ioMainSingle
import app.questions.model.FormOption
import app.signing2.SignatureService

class SignRepositoryImpl(
    private val repository: SignatureService
) : SignRepository {
    override fun fetchSign(signId: String) = repository.fetchStatus(signId).ioMainSingle()

    override fun fetchSignDocument(option: FormOption) = repository.submit(option).ioMainSingle()
}
