package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import calendar.CalendarDay

/**
 * A date input (DateInputField): its texts, the date entered (shown in [format], by default
 * dd.MM.yyyy), the messages for a missing or invalid date and the rules the date must pass.
 */
class DateCell(
    val type: FullCreditRequestType,
    override val id: String,
    val label: String?,
    val hint: String?,
    val placeholder: String?,
    var date: CalendarDay?,
    val format: String?,
    val isRequired: Boolean,
    var valid: Boolean,
    val requiredError: String?,
    val invalidError: String?,
    val rules: List<ValidationRule>?
) : CellModel()
