/*
 * Declares what a biometrics data screen reads from its view model: commands and view state as
 * read-only LiveData, mutable flags and a retry holder, two inputs typed by the implementation,
 * and a close call.
 */
package biometrics.data.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataViewModelImpl
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.Command
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.ViewState

internal interface BiometricsDataViewModel {
    fun getEvents(): LiveData<Command>
    fun getState(): LiveData<ViewState>
    
    /**
     * These four return MutableLiveData, so callers can set their values as well as observe them.
     */
    fun getIsLoading(): MutableLiveData<Boolean>
    fun isSaveEnabled(): MutableLiveData<Boolean>
    fun getShowDialog(): MutableLiveData<Boolean>
    fun getRetryCommand(): MutableLiveData<*>

    fun getRoute(): BiometricsDataViewModelImpl.CertificateInput
    fun getNavigationEvents(): BiometricsDataViewModelImpl.StringInput

    fun close()
}
