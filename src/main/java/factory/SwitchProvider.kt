package factory

import app.confirmation.repository.ConfirmationRepositoryImpl
import app.registration.api2.RegistrationConfirmationApi
import javax.inject.Provider

/**
 * Builds an implementation over what the provider gives, in the graphs' generated style; kind
 * picks which. 0: the registration confirmation repository over its API (the biometrics
 * confirmation screen's graph).
 */
class SwitchProvider(private val provider: Provider<*>, private val kind: Int) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> ConfirmationRepositoryImpl(provider.get() as RegistrationConfirmationApi)
        else -> throw AssertionError(kind)
    }
}
