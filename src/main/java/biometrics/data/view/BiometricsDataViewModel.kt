package biometrics.data.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataViewModelImpl
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.Command
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.ViewState

/**
 * One-off commands arrive through events; state carries the current screen content.
 */
interface BiometricsDataViewModel {
    val events: LiveData<Command>
    val state: LiveData<ViewState>
    
    /**
     * These flags are observable holders the view binds to directly.
     */
    val isLoading: t_2<Boolean>
    val isSaveEnabled: t_2<Boolean>
    val showDialog: t_2<Boolean>
    val retryCommand: t_2<*>

    val route: BiometricsDataViewModelImpl.CertificateInput
    val navigationEvents: BiometricsDataViewModelImpl.StringInput

    /**
     * Called when the screen is dismissed.
     */
    fun close()
}
