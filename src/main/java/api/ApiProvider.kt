package api

import alneria.RegistrationApi
import app.providers5.StatementSourceImpl
import javax.inject.Provider

/**
 * The biometrics registration source over the registration API the provider gives (the biometrics
 * check screen's graph).
 */
class ApiProvider(private val provider: Provider<*>) : Provider<Any> {
    override fun get(): Any = StatementSourceImpl(provider.get() as RegistrationApi)
}
