/*
 * Declares what the biometrics check screen's view model exposes: session config as writable
 * LiveData, screen states and view commands as read-only LiveData, and entry points for start, a
 * string code and retry.
 */
package biometrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.info.SessionConfig
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsState
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.ViewEvent

interface BiometricsCheckViewModel {

    fun getData(): MutableLiveData<SessionConfig>

    /**
     * состояния экрана
     **/
    fun getState(): LiveData<BiometricsState>

    /**
     * команды, обрабатываемые view
     **/
    fun getCommands(): LiveData<ViewEvent>

    fun onStart()

    fun id(code: String)

    fun onRetryClicked()
}
