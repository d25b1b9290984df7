package domain

import app.factory2.ChangeLimitRepository
import app.providers5.StatementSource
import javax.inject.Provider

/**
 * The biometrics check's interactor over the device info source and the registration source the
 * two providers give.
 */
class BiometricsInteractorProvider(
    private val deviceInfoSource: Provider<*>,
    private val source: Provider<*>
) : Provider<Any> {
    override fun get(): Any =
        BiometricsInteractorImpl(deviceInfoSource.get() as ChangeLimitRepository, source.get() as StatementSource)
}
