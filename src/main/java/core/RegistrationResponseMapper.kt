package core

import app.model.info.SessionConfig
import device.report.RegistrationResponse
import io.reactivex.rxjava3.functions.Function

/**
 * The created biometrics registration session as the biometrics check starts the SDK with it: its
 * id and the adapter's and the bank's addresses (missing ones empty).
 */
object RegistrationResponseMapper : Function<RegistrationResponse, SessionConfig> {
    override fun apply(response: RegistrationResponse): SessionConfig = SessionConfig(
        response.sessionId.orEmpty(),
        response.adapterUrl.orEmpty(),
        response.dboUrl.orEmpty(),
        response.dboPublicUrl.orEmpty()
    )
}
