package core

import app.factory2.AuthToken
import app.factory2.MobileServicesType
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps a Huawei (HMS) push token as the app sends it (AuthToken adds HMS's prefix).
 */
class ProviderTokenMapper private constructor() : Function<String, AuthToken> {

    override fun apply(token: String): AuthToken = AuthToken(MobileServicesType.Huawei, token)

    companion object {
        @JvmField
        val INSTANCE = ProviderTokenMapper()
    }
}
