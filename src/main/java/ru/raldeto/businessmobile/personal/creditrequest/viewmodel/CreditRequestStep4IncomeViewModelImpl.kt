/*
 * Edits three income amounts in the shared request data (pension, alimony and other income) with a
 * load-on-start, save-on-back flow. onStart fills the fields from model.depositRate. goBack pulls
 * input into every field and stops with Closed if any field is invalid. Otherwise it emits Message
 * when a normalized value differs from the stored one, then writes all three values and emits
 * Dismissed.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.creditrequest2.CreditRequestNavigator
import app.creditrequest2.RequestDataHolder
import app.forms.FieldError
import app.forms.FormField
import app.forms.NonZeroDoubleField
import app.forms.validateAmount
import app.livedata.SingleLiveEvent
import dictionary.hidesDependentFields as matches
import app.util.normalized

class CreditRequestStep4IncomeViewModelImpl(
    private val modelHolder: RequestDataHolder,
    private val elmaDictionariesHolder: CreditRequestNavigator,
) : ViewModel(),
    CreditRequestStep4IncomeViewModel,
    DefaultLifecycleObserver {

    override val events: SingleLiveEvent<CreditRequestStep4IncomeViewModel.Event> =
        SingleLiveEvent()

    /**
     * incomeViewModel, salaryState and incomeState hold pension, alimony and other income
     * respectively; goBack reads the fields through these properties.
     */
    override val incomeViewModel: NonZeroDoubleField
        get() = incomeInput

    override val incomeState: NonZeroDoubleField
        get() = thirdInput

    override val salaryState: NonZeroDoubleField
        get() = secondInput

    val model get() = requireNotNull(modelHolder.stepOneRequestData)

    /**
     * Checks the pension amount only when matches returns true for the request's document type
     * code and the navigator's selected document; otherwise it reports no error, so any value
     * passes, null included.
     */
    private val incomeInput = object : NonZeroDoubleField() {
        override fun validate(value: Double?): FieldError.OutOfRangeError? {
            return if (!matches(model.documentType.code, elmaDictionariesHolder.selectedDocument)) {
                null
            } else {
                validateAmount(value.normalized())
            }
        }
    }

    private val inputs = mutableListOf<FormField<*, *>>()
    private val secondInput = NonZeroDoubleField()
    private val thirdInput = NonZeroDoubleField()

    /**
     * Validity is checked in this order and stops at the first invalid field.
     */
    init {
        inputs += secondInput
        inputs += thirdInput
        inputs += incomeInput
    }

    override fun goBack() {
        inputs.all {
            it.updateValueFromInput()
            true
        }
        if (!inputs.all { it.isValid() }) {
            events.value = CreditRequestStep4IncomeViewModel.Event.Closed
            return
        }
        if (model.depositRate.pension.normalized() != incomeViewModel.getValue().normalized()
            || model.depositRate.alimony.normalized() != salaryState.getValue().normalized()
            || model.depositRate.otherIncome.normalized() != incomeState.getValue().normalized()
        ) {
            events.value = CreditRequestStep4IncomeViewModel.Event.Message()
        }
        model.depositRate.pension = incomeViewModel.getValue()
        model.depositRate.alimony = salaryState.getValue()
        model.depositRate.otherIncome = incomeState.getValue()
        events.value = CreditRequestStep4IncomeViewModel.Event.Dismissed
    }

    override fun onStart(owner: LifecycleOwner) {
        val details = model.depositRate
        incomeInput.setValue(details.pension)
        secondInput.setValue(details.alimony)
        thirdInput.setValue(details.otherIncome)
    }
}
