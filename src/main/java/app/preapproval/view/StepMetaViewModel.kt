package app.preapproval.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.ViewAction
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.ViewState
import ui.binding.AbstractItem
import ui.binding.BaseFieldViewModel
import ui.binding.SbpMenuItem
import java.io.Serializable

/**
 * Screen contract for a step form: observable actions, steps, state and result, plus submission of
 * a step value.
 */
interface StepMetaViewModel {
    val actions: LiveData<List<SbpMenuItem>>
    val navigation: MutableLiveData<*>
    val navigationEvents: MediatorLiveData<*>
    val result: LiveData<out ViewAction?>
    val state: LiveData<out ViewState?>
    val steps: LiveData<List<BaseFieldViewModel>>

    fun submitStep(step: Serializable?)

    /*
     * What the step's fragment reads, under the fragment's names.
     */

    /** The one-shot actions the screen carries out (the same events as [result]). */
    val commands: LiveData<out ViewAction?>

    /** The number of the form page shown, which the analytics events name. */
    val stepId: LiveData<*>

    /** The step's header item, which the fragment shows above the fields. */
    val loanLiveData: LiveData<AbstractItem>
}
