/*
 * Feeds Boolean live data from the chosen item and writes only when the value changes, so
 * observers get no repeats. The selected document is read again on each call, so a change to it
 * affects only later inputs, not the current value.
 */
package app.creditrequest2

import androidx.lifecycle.MediatorLiveData
import dictionary.hidesDependentFields
import app.model.KeyNameValue
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep3ViewModelImpl

class Step3ValidationLambda(
    val liveData: MediatorLiveData<Boolean>,
    val viewModel: CreditRequestStep3ViewModelImpl
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // True unless the chosen item hides the dependent fields under the selected document's
        // dictionaries.
        val o = (p1 as KeyNameValue?).let {
            !hidesDependentFields(
                it,
                viewModel.elmaDictionariesHolder.selectedDocument
            )
        }
        if (o != liveData.value) {
            liveData.value = o
        }
        return Unit
    }
}
