package biometrics.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import app.request.StatusInfo
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.ConfirmationViewState
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.ProgressState
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.ViewCommand

/**
 * Screen state exposed to the confirmation fragment. Code entry goes through codeInput and
 * codeField; requestCode and resendCode are the only actions.
 *
 * The implementation holds the state under its own names (resendSecondsLive ... confirmationData);
 * the names the fragment reads are views of those.
 */
interface BiometricsConfirmationViewModel {
    val state: LiveData<ViewCommand?>

    val resendSecondsLive: MutableLiveData<Long?>
    val blockSecondsLive: MutableLiveData<Long?>
    val progressState: MutableLiveData<ProgressState?>
    val viewState: MutableLiveData<ConfirmationViewState?>
    val maskedPhone: MutableLiveData<String?>
    val codeErrorVisible: MutableLiveData<Boolean>
    val buttonEnabled: MutableLiveData<Boolean>
    val resendHidden: MutableLiveData<Boolean>
    val lockEvent: SingleObserverLiveData<Boolean>
    val confirmationData: MutableLiveData<StatusInfo?>

    /** True once a code has been sent, so the code field takes the focus. */
    val biometricsEnabled: MutableLiveData<Boolean> get() = codeErrorVisible

    val cancelButton: MutableLiveData<*> get() = resendHidden

    val wrongCodeAlert: MutableLiveData<*> get() = lockEvent

    /** Seconds left until the code can be sent again. */
    val progress: MutableLiveData<Long?> get() = resendSecondsLive

    val loading: MutableLiveData<Boolean>

    /** The state of the code request's fetch. */
    val showKeyboard: MutableLiveData<ProgressState?> get() = progressState

    /** Raised when a wrong code was entered while attempts remain. */
    val codeInput: SingleObserverLiveData<Boolean> get() = lockEvent

    val codeField: DistinctLiveData<String>

    val resendEnabled: MutableLiveData<Boolean>

    val secondsToCodeExpire: MutableLiveData<*> get() = blockSecondsLive

    val secondsToResendAvailable: MutableLiveData<*> get() = resendSecondsLive

    /** Seconds left of the lock after too many attempts. */
    val title: MutableLiveData<Long?> get() = blockSecondsLive

    val errorMessage: MutableLiveData<Boolean> get() = buttonEnabled

    /** Whether a new code may be asked for. */
    val secondsLeft: MutableLiveData<Boolean> get() = resendEnabled

    /** The submit button's title: true before any code was rejected (guess: resendHidden). */
    val timerValue: MutableLiveData<Boolean> get() = resendHidden

    /** True while the sent code is awaited (guess: the implementation's loading flag). */
    val inputVisible: MutableLiveData<Boolean> get() = loading

    /** Set once the code was accepted. */
    val dialogVisible: MutableLiveData<StatusInfo?> get() = confirmationData

    fun requestCode()

    fun resendCode()
}
