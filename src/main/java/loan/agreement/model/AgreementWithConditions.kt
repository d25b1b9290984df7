/*
 * Pairs an agreement's content with its loan conditions in one value.
 */
package loan.agreement.model

class AgreementWithConditions(
    val agreement: AgreementContent,
    val conditions: LoanConditions
)
