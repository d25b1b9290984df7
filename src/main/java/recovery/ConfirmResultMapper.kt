/*
 * Reduces the confirm response to a RecoveryToken built from the returned login alone, which may
 * be null.
 */
package recovery

import di.singleton.factory.RecoveryToken
import io.reactivex.rxjava3.functions.Function

object ConfirmResultMapper: Function<RecoveryApi.LoginResponse, RecoveryToken> {
    override fun apply(response: RecoveryApi.LoginResponse): RecoveryToken {
        return RecoveryToken(response.login)
    }

}
