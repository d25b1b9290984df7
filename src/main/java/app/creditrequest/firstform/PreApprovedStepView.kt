package app.creditrequest.firstform

import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
import app.cells.Form
import com.google.gson.JsonObject
import java.io.Serializable
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.JalriRexRequestFirstFormStepMetaViewModelImpl

/**
 * Form state, form data, step state and actions for the pre-approved step.
 */
interface PreApprovedStepView {

    val formState: r_2

    /**
     * Form data is kept as raw JSON.
     */
    val formData: JsonObject

    val stepState: t_2<*>

    val actions: t_2<*>

    /**
     * The step title is shown with a callback from the step meta view model.
     */
    fun showStepMeta(title: String, separatorLabel: JalriRexRequestFirstFormStepMetaViewModelImpl.Callback)

    fun showActions(primaryAction: Form)

    fun showPayload(action: Serializable, name: String)

    fun clearForm()
}
