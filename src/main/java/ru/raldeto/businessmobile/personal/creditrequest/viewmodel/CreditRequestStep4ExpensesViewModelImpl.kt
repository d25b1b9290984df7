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

    override val incomeViewModel: NonZeroDoubleField
        get() = thirdInput

    override val phoneState: NonZeroDoubleField
        get() = secondInput

    /**
     * Throws if stepOneRequestData is null, so every path that touches the model needs step one
     * data first.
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
        // all() with a lambda that always returns true is used only to visit every field; it never
        // stops early, so every field pulls its current input before validation.
        inputs.all {
            it.updateValueFromInput()
            true
        }
        // Any invalid field closes the screen without writing anything back to the model.
        if (!inputs.all { it.isValid() }) {
            events.value = CreditRequestEventsViewModel.Event.Closed
            return
        }

        // Values are compared after normalized() so that differences which normalize to the same
        // value raise no Message event.
        if (model.details.emailExpense.normalized() != firstInput.value.normalized()
            || model.details.phoneExpense.normalized() != secondInput.value.normalized()
            || model.details.addressExpense.normalized() != thirdInput.value.normalized()
        ) {
            events.value = CreditRequestEventsViewModel.Event.Message()
        }

        // Written back even when nothing changed; Dismissed always follows a valid pass.
        model.details.emailExpense = firstInput.value
        model.details.phoneExpense = secondInput.value
        model.details.addressExpense = thirdInput.value
        events.value = CreditRequestEventsViewModel.Event.Dismissed
    }

    override fun onStart(owner: LifecycleOwner) {
        val details = model.details
        // Fields are refilled from the model on every start, so unsaved input is replaced by the
        // stored values.
        firstInput.setValue(details.emailExpense)
        secondInput.setValue(details.phoneExpense)
        thirdInput.setValue(details.addressExpense)
    }
}
