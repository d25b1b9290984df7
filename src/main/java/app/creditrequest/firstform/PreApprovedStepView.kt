/*
 * Contract for a pre-approved step screen. LiveData carries a Boolean form state, the step state
 * and the menu actions, and formData may be null. Its methods show the step meta, the actions or a
 * payload, or clear the form.
 */
package app.creditrequest.firstform

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cells.Form
import com.google.gson.JsonObject
import java.io.Serializable
import ui.binding.SbpMenuItem

interface PreApprovedStepView {

    val formState: MediatorLiveData<Boolean>

    val formData: JsonObject?

    val stepState: MutableLiveData<CreditRequestViewState>

    val actions: MutableLiveData<List<SbpMenuItem>>

    fun showStepMeta(title: String, separatorLabel: CreditRequestView)

    fun showActions(primaryAction: Form)

    fun showPayload(action: Serializable, name: String)

    fun clearForm()
}
