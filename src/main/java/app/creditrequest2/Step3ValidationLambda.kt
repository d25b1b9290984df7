package app.creditrequest2

import androidx.lifecycle.MediatorLiveData
import app.helpers.ActivityHelper
import app.model.KeyNameValue
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep3ViewModelImpl

class Step3ValidationLambda(
    val liveData: MediatorLiveData<Boolean>,
    val viewModel: CreditRequestStep3ViewModelImpl
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // True when the chosen item differs from the currently selected document.
        val o = (p1 as KeyNameValue?).let {
            !ActivityHelper.areEqualTo(
                it,
                viewModel.elmaDictionariesHolder.selectedDocument
            )
        }
        // Writes only on a change to avoid notifying observers again.
        if (o != liveData.d()) {
            liveData.l(o)
        }
        return Unit
    }
}
