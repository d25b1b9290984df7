/*
 * Date field for statementSettings.startDate, stored as a CalendarDay.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import calendar.CalendarDay
import org.threeten.bp.LocalDate
import app.forms.DateField
import app.forms.ValidationUtils

class Step3DocumentHandler(private val viewModel: CreditRequestStep3ViewModelImpl) : DateField(null) {

    override fun shouldValidate(): Boolean = viewModel.hasChangesLiveData.value == true && viewModel.hasLastExperienceLiveData.value == true

    /**
     * validate branches only on hasLastExperienceLiveData: true requires a date, otherwise only
     * checkDateInRange runs. So a direct call with hasChanges true and hasLastExperience false
     * still range-checks the value, though shouldValidate is false then.
     */
    public override fun validate(value: LocalDate?) =
        if (viewModel.hasLastExperienceLiveData.value == true) ValidationUtils.checkNotNull(value) else ValidationUtils.checkDateInRange(value)

    override fun onValueChanged(value: LocalDate?, notifyChanged: Boolean) {
        viewModel.model.statementSettings.startDate = CalendarDay.of(value)
        if (notifyChanged) viewModel.events.value = CreditRequestStep3Contract.Step3Event.Step3CodeEvent(26)
    }
}
