package app.confirmation.bycode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.confirm.ui.ButtonState
import app.confirm.ui.CodeInputState
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ViewEvent

/**
 * Screen state for code confirmation; each field is exposed as LiveData the fragment observes.
 */
interface ConfirmationByCodeViewModel {

    fun codeText(): MutableLiveData<*>

    fun isLoading(): MutableLiveData<*>

    fun errorText(): MutableLiveData<*>

    fun timerText(): MutableLiveData<*>

    fun isTimerVisible(): MutableLiveData<*>

    fun isResendVisible(): MutableLiveData<*>

    fun isConfirmEnabled(): MutableLiveData<*>

    fun titleText(): MutableLiveData<*>

    fun descriptionText(): MutableLiveData<*>

    fun phoneText(): MutableLiveData<*>

    fun isCodeInputEnabled(): MutableLiveData<*>

    fun isErrorVisible(): MutableLiveData<*>

    fun isResendEnabled(): MutableLiveData<*>

    /**
     * Button and input states are plain objects, not LiveData.
     */
    fun confirmButton(): ButtonState

    fun resendButton(): ButtonState

    fun codeInput(): CodeInputState

    // One-off commands for the fragment
    fun commands(): LiveData<ViewEvent>

    /**
     * User actions the fragment forwards to the model.
     */
    fun onResendRequested()

    fun onConfirmClicked()

    fun onBackClicked()
}
