/*
 * Serializable outcome of a recovery call: Success or Failure, each carrying the login and
 * recovery id.
 */
package di.singleton.factory

import java.io.Serializable

sealed class RecoveryResult(val login: String?, val recoveryId: String?) :
    Serializable {
    class Success(login: String?, recoveryId: String?) :
        RecoveryResult(login, recoveryId)

    class Failure(login: String?, recoveryId: String?) :
        RecoveryResult(login, recoveryId)
}
