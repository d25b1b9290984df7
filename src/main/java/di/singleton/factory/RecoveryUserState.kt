/*
 * Result of a recovery lookup: optional confirmable and session data, both nullable.
 */
package di.singleton.factory

import core.SessionData

class RecoveryUserState(
    @JvmField val confirmable: RecoveryConfirmable?,
    val userInfo: SessionData?
)
