package app.preapproval.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.ViewAction
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.ViewState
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
}
