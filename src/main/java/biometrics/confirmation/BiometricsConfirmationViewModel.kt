package biometrics.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.ViewCommand

/**
 * Screen state exposed to the confirmation fragment. Code entry goes through codeInput and
 * codeField; confirm and resendCode are the only actions.
 */
interface BiometricsConfirmationViewModel {
    val state: LiveData<ViewCommand>

    val biometricsEnabled: MutableLiveData<*>

    val cancelButton: MutableLiveData<*>

    val wrongCodeAlert: MutableLiveData<*>

    val progress: MutableLiveData<*>

    val loading: MutableLiveData<*>

    val showKeyboard: MutableLiveData<*>

    val codeInput: SingleObserverLiveData<Boolean>

    val codeField: DistinctLiveData<String>

    val resendEnabled: MutableLiveData<*>

    val secondsToCodeExpire: MutableLiveData<*>

    val secondsToResendAvailable: MutableLiveData<*>

    val title: MutableLiveData<*>

    val errorMessage: MutableLiveData<*>

    fun confirm()

    fun resendCode()
}
