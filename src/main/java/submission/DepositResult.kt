package submission

import java.io.Serializable

/**
 * The opened deposit as the service returns it: the new account and its agreement, handed on to
 * the confirmation screen.
 */
data class DepositResult(
    val accountId: String?,
    val agreementId: String?
) : Serializable
