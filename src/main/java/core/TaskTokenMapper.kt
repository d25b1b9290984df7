package core

import app.factory2.AuthToken
import app.factory2.MobileServicesType
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps a Google services (Firebase) push token as the app sends it.
 */
class TaskTokenMapper private constructor() : Function<String, AuthToken> {

    override fun apply(token: String): AuthToken = AuthToken(MobileServicesType.Google, token)

    companion object {
        @JvmField
        val INSTANCE = TaskTokenMapper()
    }
}
