package biometrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsState
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.ViewEvent

interface BiometricsCheckViewModel {

    val data: t_2

    /**
     * состояния экрана
     **/
    val state: LiveData<BiometricsState>

    /**
     * команды, обрабатываемые view
     **/
    val commands: LiveData<ViewEvent>

    /**
     * Called when the screen starts.
     */
    fun onStart()

    /**
     * Receives each value the user enters.
     */
    fun onValueEntered(value: String)

    fun onRetryClicked()
}
