package biometrics.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.ViewCommand

/**
 * Screen state exposed to the confirmation fragment. Code entry goes through codeInput and
 * codeField; confirm and resendCode are the only actions.
 */
interface BiometricsConfirmationViewModel {
    val state: LiveData<ViewCommand>

    val biometricsEnabled: t_2<*>

    val cancelButton: t_2<*>

    val wrongCodeAlert: t_2<*>

    val progress: t_2<*>

    val loading: t_2<*>

    val showKeyboard: t_2<*>

    val codeInput: SingleObserverLiveData

    val codeField: DistinctLiveData

    val resendEnabled: t_2<*>

    val secondsToCodeExpire: t_2<*>

    val secondsToResendAvailable: t_2<*>

    val title: t_2<*>

    val errorMessage: t_2<*>

    fun confirm()

    fun resendCode()
}
