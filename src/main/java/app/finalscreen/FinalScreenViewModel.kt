/*
 * Lists what the final screen reads from its view model: LiveData for the caption, message,
 * submitting, enabled, loading, error and success states, the confirm, cancel and close events and
 * the balance after the operation, plus retry and page selection.
 */
package app.finalscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import money.Money
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.ActionState
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.FormState
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.SubmitState

interface FinalScreenViewModel{

    fun caption(): LiveData<String?>
    fun message(): LiveData<String?>
    /**
     * Some members return MutableLiveData, so any holder of this interface can also write those
     * values.
     */
    fun isSubmitting(): MutableLiveData<Boolean>
    fun isEnabled(): LiveData<Boolean>
    fun titleText(): MutableLiveData<ActionState?>
    fun loadingState(): MutableLiveData<String?>
    fun errorState(): MutableLiveData<Int>
    fun successState(): MutableLiveData<String?>
    fun confirmEvent(): MutableLiveData<SubmitState?>
    fun progressVisibility(): MutableLiveData<FormState?>
    fun cancelEvent(): MutableLiveData<Money?>
    fun closeEvent(): MutableLiveData<Money?>
    fun balanceAfter(): LiveData<Double?>

    fun retry()
    fun setPage(page: Int)

}
