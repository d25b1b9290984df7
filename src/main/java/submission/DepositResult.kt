package submission

import java.io.Serializable

/**
 * The opened deposit as the service returns it: the new account and its agreement, with the documents and form to show, handed on to
 * the confirmation screen.
 */
data class DepositResult(
    val accountId: String?,
    val agreementId: String?,
    val payload: depositresult.DepositPayload? = null
) : Serializable
