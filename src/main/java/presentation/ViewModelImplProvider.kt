package presentation

import app.confirmation.ui.BiometricsCheckModule
import domain.BiometricsInteractor
import javax.inject.Provider
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckViewModelImpl

/**
 * The biometrics check screen's view model over the interactor the provider gives (the module's
 * binding).
 */
class ViewModelImplProvider(
    private val module: BiometricsCheckModule,
    private val provider: Provider<*>
) : Provider<Any> {
    override fun get(): Any {
        module.javaClass
        return BiometricsCheckViewModelImpl(provider.get() as BiometricsInteractor)
    }
}
