package deposit.closing

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import confirmation7.ConfirmationStage

/**
 * Presenter for deposit closing screen.
 */
interface DepositClosingViewModel {

    /**
     * Reactive state for showing or hiding a loading indicator.
     */
    val isLoading: MutableLiveData<Boolean>

    /**
     * Reactive state for error message.
     */
    val errorMessage: MutableLiveData<String>

    /**
     * Defines whether the deposit has been already closed.
     */
    val successState: MutableLiveData<Boolean>

    /**
     * Events with the closing confirmation stage.
     */
    val closingEvents: SingleObserverLiveData<ConfirmationStage>

    /**
     * Closes deposit.
     */
    fun closeDeposit()

}
