/*
 * Base for transfer form states: isValid returns true, mode is fixed to Card2Card, every PartyType
 * is offered and getTitle does nothing. Subclasses supply the remaining members.
 */
package app.transfer.routing

import app.payment.form.OperationType
import app.payment.form.PartyType
import app.payment.form.TransferFormState
import app.payment.form.TransferMode

abstract class BaseOperation(override val mainOperationType: OperationType) : TransferFormState {
    override fun getTitle() {}
    override fun isValid(): Boolean = true
    private val transferType: TransferMode = TransferMode.Card2Card
    override val transferMode: TransferMode
        get() = transferType

    override val partyTypes: List<PartyType>
        get() = PartyType.values().toList()
}
