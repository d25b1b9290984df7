/*
 * One agreement item: a value, an optional hint, and checked and enabled flags.
 */
package loan.agreement.model

class AgreementItem(
    val value: String,
    val hint: String?,
    val checked: Boolean,
    val enabled: Boolean
)
