/*
 * Edits three expense amounts in the shared request data (apartment rent, alimony expense and
 * communal services) through three double fields. onStart copies the stored values into the fields
 * each time the screen starts. goBack reads the input back, validates it and writes it to
 * model.depositRate, then emits Dismissed. emailState, phoneState and addressState map to rent,
 * alimony expense and communal services.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.creditrequest2.RequestDataHolder
import app.forms.FormField
import app.forms.NonZeroDoubleField
import app.livedata.SingleLiveEvent
import app.util.normalized

class CreditRequestStep4ExpensesViewModelImpl(private val modelHolder: RequestDataHolder) : ViewModel(),
    CreditRequestEventsViewModel,
    DefaultLifecycleObserver {

    override val events: SingleLiveEvent<CreditRequestEventsViewModel.Event> =
        SingleLiveEvent()

    override val emailState: NonZeroDoubleField
        get() = firstInput

    override val addressState: NonZeroDoubleField
        get() = thirdInput

    override val phoneState: NonZeroDoubleField
        get() = secondInput

    /**
     * Re-reads the holder on every access and throws IllegalArgumentException from requireNotNull
     * when it holds no request data.
     */
    val model get() = requireNotNull(modelHolder.stepOneRequestData)

    private val inputs = mutableListOf<FormField<*, *>>()
    private val firstInput = NonZeroDoubleField()
    private val secondInput = NonZeroDoubleField()
    private val thirdInput = NonZeroDoubleField()

    init {
        inputs += firstInput
        inputs += secondInput
        inputs += thirdInput
    }

    override fun goBack() {
        // all with a predicate that always returns true visits every field, so each takes its
        // value from input before validation.
        inputs.all {
            it.updateValueFromInput()
            true
        }
        // Stops at the first invalid field; invalid input emits Closed and leaves depositRate
        // unchanged.
        if (!inputs.all { it.isValid() }) {
            events.value = CreditRequestEventsViewModel.Event.Closed
            return
        }

        // Compared after normalized(); e.g. stored rent 1000.0 and input 1000.0 match, so Message
        // is emitted only if at least one value changed, and always before Dismissed.
        if (model.depositRate.apartmentRent.normalized() != firstInput.getValue().normalized()
            || model.depositRate.alimonyExpense.normalized() != secondInput.getValue().normalized()
            || model.depositRate.communalServices.normalized() != thirdInput.getValue().normalized()
        ) {
            events.value = CreditRequestEventsViewModel.Event.Message()
        }

        model.depositRate.apartmentRent = firstInput.getValue()
        model.depositRate.alimonyExpense = secondInput.getValue()
        model.depositRate.communalServices = thirdInput.getValue()
        events.value = CreditRequestEventsViewModel.Event.Dismissed
    }

    override fun onStart(owner: LifecycleOwner) {
        val details = model.depositRate
        firstInput.setValue(details.apartmentRent)
        secondInput.setValue(details.alimonyExpense)
        thirdInput.setValue(details.communalServices)
    }
}
