package biometrics

import javax.inject.Provider
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckViewModelImpl

/**
 * Hands the biometrics check's view model on to the view model factory.
 */
class BiometricsCheckViewModelProvider(private val provider: Provider<*>) : Provider<Any> {
    override fun get(): Any = provider.get() as BiometricsCheckViewModelImpl
}
