package app.transfer.routing

import app.payment.form.OperationType
import app.payment.form.PartyType
import app.payment.form.TransferFormState
import app.payment.form.TransferMode

/**
 * Defaults are no title, always valid, card-to-card mode and every PartyType allowed; subclasses
 * override only what differs.
 */
open class BaseOperation(override val mainOperationType: OperationType) : TransferFormState {
    override val title: String? get() = null
    override val isValid: Boolean get() = true
    private val transferType: TransferMode = TransferMode.Card2Card
    override val transferMode: TransferMode
        get() = transferType

    override val partyTypes: List<PartyType>
        get() = PartyType.values().toList()
}
