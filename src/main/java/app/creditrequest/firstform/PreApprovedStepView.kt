package app.creditrequest.firstform

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cells.Form
import com.google.gson.JsonObject
import java.io.Serializable
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.JalriRexRequestFirstFormStepMetaViewModelImpl

/**
 * Form state, form data, step state and actions for the pre-approved step.
 */
interface PreApprovedStepView {

    val formState: MediatorLiveData

    /**
     * Form data is kept as raw JSON.
     */
    val formData: JsonObject

    val stepState: MutableLiveData<*>

    val actions: MutableLiveData<*>

    /**
     * The step title is shown with a callback from the step meta view model.
     */
    fun showStepMeta(title: String, separatorLabel: JalriRexRequestFirstFormStepMetaViewModelImpl.Callback)

    fun showActions(primaryAction: Form)

    fun showPayload(action: Serializable, name: String)

    fun clearForm()
}
