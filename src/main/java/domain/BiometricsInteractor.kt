package domain

import app.model.info.SessionConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The biometrics check's use cases, as its view model calls them: load the biometric session
 * (its config carries the session id), and verify the code the biometrics SDK returned for that
 * session.
 */
interface BiometricsInteractor {

    fun loadSession(): Single<SessionConfig>

    fun verify(sessionId: String, code: String): Completable
}
