/*
 * Serializable snapshot of a pending recovery: login, request and SMS-code ids, whether a code was
 * sent, and expiry.
 */
package di.singleton.factory

import java.io.Serializable

class RecoveryConfirmable(
    val login: String?,
    val recoverPasswordRequestId: String?,
    val smsCodeId: String?,
    val sent: Boolean,
    val expiresAt: Long?
) : Serializable
