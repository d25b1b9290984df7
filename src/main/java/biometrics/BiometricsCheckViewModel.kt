package biometrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.info.SessionConfig
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsState
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.ViewEvent

interface BiometricsCheckViewModel {

    val data: MutableLiveData<SessionConfig>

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
