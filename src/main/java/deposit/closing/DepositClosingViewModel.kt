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
    fun isLoading(): MutableLiveData<Boolean>

    /**
     * Reactive state for error message.
     */
    val errorMessage: MutableLiveData<String?>

    /**
     * The early closing notice; empty when it could not be loaded.
     */
    fun getSuccessState(): MutableLiveData<String>

    /**
     * Events with the closing confirmation stage.
     */
    fun getClosingEvents(): SingleObserverLiveData<ConfirmationStage>

    /**
     * Closes deposit.
     */
    fun closeDeposit()

}
