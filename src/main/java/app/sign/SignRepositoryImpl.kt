/*
 * Delegates getSign to ConfirmationSource.getConfirmation with the same sign id, passed through
 * ioMainSingle.
 */
package app.sign

import app.torsafen.ioMainSingle
import app.signconfirm.ConfirmationSource

class SignRepositoryImpl(private val repository: ConfirmationSource) : SignRepository {

    override fun getSign(signId: String) = repository.getConfirmation(signId).ioMainSingle()
}
