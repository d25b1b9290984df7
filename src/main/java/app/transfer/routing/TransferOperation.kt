/*
 * Fills in BaseOperation from constructor values. Source card and account numbers form the rule
 * behind phoneFilter, and target phone and account numbers form the rule behind nameFilter.
 */
package app.transfer.routing

import app.payment.form.OperationType
import app.payment.form.PartyFilter

class TransferOperation(
    private val amount: Double?,
    mainOperationType: OperationType,
    sourceCardNumber: String?,
    targetPhoneNumber: String?,
    sourceAccountNumber: String?,
    targetAccountNumber: String?,
    private val commissionRate: Int?
) : BaseOperation(mainOperationType) {
    override val fee: Double?
        get() = amount
    override val limit: Int?
        get() = commissionRate
    /**
     * With all numbers null, as for OwnTransfer, a rule matches only product parties lacking a
     * category number.
     */
    val sourceRule = PartyRule(cardNumber = sourceCardNumber, accountNumber = sourceAccountNumber)
    val targetRule = PartyRule(phoneNumber = targetPhoneNumber, accountNumber = targetAccountNumber)
    override val phoneFilter: PartyFilter
        get() = sourceRule
    override val nameFilter: PartyFilter
        get() = targetRule
}
