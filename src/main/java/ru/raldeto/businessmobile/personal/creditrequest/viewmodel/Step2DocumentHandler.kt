/*
 * Date field that stores its value as a CalendarDay in cardForm.expiryDate and requires a date
 * that checkDateInRange accepts.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import calendar.CalendarDay
import org.threeten.bp.LocalDate
import app.forms.DateField
import app.forms.FieldError
import app.forms.ValidationUtils

class Step2DocumentHandler(private val viewModel: CreditRequestStep2ViewModelImpl) : DateField(null) {

    public override fun validate(value: LocalDate?): FieldError? {
        // A null value stops at the not-null error, so checkDateInRange only sees a present date.
        return ValidationUtils.checkNotNull(value) ?: ValidationUtils.checkDateInRange(value)
    }

    override fun onValueChanged(value: LocalDate?, notifyChanged: Boolean) {
        viewModel.model.cardForm.expiryDate = CalendarDay.of(value)
        if (notifyChanged) {
            viewModel.events.value = CreditRequestStep1Contract.Step1Event.Step1CodeEvent(13)
        }
    }
}
