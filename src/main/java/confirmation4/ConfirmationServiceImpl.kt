/*
 * Delegates confirm to ConfirmationFactory.create, passing the challenge as its code, even when
 * null, and then applies ioMainSingle.
 */
package confirmation4

import app.torsafen.ioMainSingle
import app.codes.model.ProfitCodeValue
import app.confirmation3.ConfirmationFactory

internal class ConfirmationServiceImpl(
    private val repository: ConfirmationFactory,
) : ConfirmationService {

    override fun confirm(
        confirmable: ProfitCodeValue,
        challenge: String?,
    ) = repository.create(
        confirmable = confirmable,
        code = challenge,
    )
        .ioMainSingle()
}
