package app.confirmation.ui

import alneria.RegistrationApi
import app.livedata.ServiceFactory
import javax.inject.Provider

/**
 * The biometrics check module's API binding: the biometrics (EBS) registration API, created by the
 * service factory the provider gives.
 */
class RegistrationApiProvider(
    private val module: BiometricsCheckModule,
    private val provider: Provider<*>
) : Provider<Any> {
    override fun get(): Any {
        module.javaClass
        return (provider.get() as ServiceFactory).createService(RegistrationApi::class.java)
    }
}
