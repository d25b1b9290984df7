/*
 * Serializable wrapper for a recovery token, returned by verifyRecoveryCode.
 */
package di.singleton.factory

import java.io.Serializable

class RecoveryToken(val token: String?) : Serializable
