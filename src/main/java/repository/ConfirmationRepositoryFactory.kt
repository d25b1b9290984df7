package repository

import app.livedata.ServiceFactory
import app.registration.api2.RegistrationConfirmationApi
import javax.inject.Provider
import modules.FragmentModule

/**
 * A screen module's API binding over the service factory the provider gives, in the graphs'
 * generated style; kind picks the API. 1: the biometrics (EBS) registration confirmation API.
 */
class ConfirmationRepositoryFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        1 -> {
            (module as FragmentModule).javaClass
            (provider.get() as ServiceFactory).createService(RegistrationConfirmationApi::class.java)
        }
        else -> throw AssertionError(kind)
    }
}
