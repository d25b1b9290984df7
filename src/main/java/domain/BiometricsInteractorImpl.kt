package domain

import app.factory2.ChangeLimitRepository
import app.model.info.SessionConfig
import app.providers5.StatementSource
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The biometrics check's use cases over the biometrics registration source: the session is created
 * with the device's details (the device info provider gives them) and comes back as its
 * SessionConfig, on the main thread (the check's view model sets its state from it); a code the SDK returned (its status text) is sent to the session as its log.
 */
class BiometricsInteractorImpl(
    private val deviceInfoSource: ChangeLimitRepository,
    private val source: StatementSource
) : BiometricsInteractor {

    @Suppress("UNCHECKED_CAST")
    override fun loadSession(): Single<SessionConfig> =
        deviceInfoSource.loadChangeLimit().flatMap { source.fetchStatementPage(it) as Single<SessionConfig> }.ioMainSingle()

    override fun verify(sessionId: String, code: String): Completable =
        source.requestStatement(sessionId, code)
}
