package app.confirmation.ui

import app.providers5.StatementSourceImpl
import javax.inject.Provider

/**
 * The biometrics check module's binding of the registration source: the implementation the
 * provider gives, as its interface.
 */
class RepositoryProvider(
    private val module: BiometricsCheckModule,
    private val provider: Provider<*>
) : Provider<Any> {
    override fun get(): Any {
        module.javaClass
        return provider.get() as StatementSourceImpl
    }
}
