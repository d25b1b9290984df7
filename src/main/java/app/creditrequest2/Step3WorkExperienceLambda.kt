/*
 * Sets the live data to true when the selected document's workExperienceShowLastExperienceStart
 * items include one keyed like the chosen item, and to false otherwise. It writes only on change.
 * A missing document gives false, and a null input matches only an item with a null key.
 */
package app.creditrequest2

import androidx.lifecycle.MediatorLiveData
import app.model.KeyNameValue
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep3ViewModelImpl

class Step3WorkExperienceLambda(
    val liveData: MediatorLiveData<Boolean>,
    val viewModel: CreditRequestStep3ViewModelImpl
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val input = p1 as KeyNameValue?
        val dictionary = viewModel.elmaDictionariesHolder.selectedDocument
        val workExperienceYears = dictionary?.findItems("workExperienceShowLastExperienceStart")
            ?.firstOrNull { it.key == input?.key }
        val res = workExperienceYears != null
        if (res != liveData.value) {
            liveData.value = res
        }
        return Unit
    }
}
