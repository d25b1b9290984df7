package app.confirmation.bycode

import androidx.lifecycle.MutableLiveData
import app.confirm.model.ConfirmationRecord
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ProgressState
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ViewEvent
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ViewState

/**
 * Screen state for code confirmation; each field is LiveData the fragment observes or writes.
 */
interface ConfirmationByCodeViewModel {

    val remainingSeconds: MutableLiveData<Long?>

    val totalSeconds: MutableLiveData<Long?>

    val progressState: MutableLiveData<ProgressState>

    val viewState: MutableLiveData<ViewState>

    val maskedPhone: MutableLiveData<String?>

    val canSend: MutableLiveData<Boolean>

    val codeField: DistinctLiveData<String>

    val codeValue: MutableLiveData<String?>

    val confirmButtonEnabled: MutableLiveData<Boolean>

    val resendButtonVisible: MutableLiveData<Boolean>

    val codeLabel: MutableLiveData<Boolean>

    val timerVisible: MutableLiveData<Boolean>

    val resendButtonText: MutableLiveData<Boolean>

    /**
     * One-shot signals: the code was accepted, the record of the finished confirmation, the
     * resend timeout ran out.
     */
    val codeMessage: SingleObserverLiveData<Boolean>

    val codeTextMessage: MutableLiveData<ConfirmationRecord>

    val resendTimeout: SingleObserverLiveData<Boolean>

    // One-off commands for the fragment
    val commands: SingleObserverLiveData<ViewEvent>

    /**
     * User actions the fragment forwards to the model.
     */
    fun onResendRequested()

    fun onConfirmClicked()

    /** The code screen's first button (app.confirmation.ConfirmationClickListener 1), the no-code/wrong-code one: clears the code for a new try. */
    fun onFirstActionClicked() = onResendRequested()

    /** The code screen's second button (ConfirmationClickListener 2), shown when the countdown ends: asks a new code. */
    fun onSecondActionClicked() = onConfirmClicked()

    fun onBackClicked()

    /** The wrong-code dialog (the screen's only error dialog) was closed or cancelled. */
    fun onDialogClosed()
}
