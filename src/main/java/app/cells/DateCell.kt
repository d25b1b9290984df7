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
) : CellModel() {

    /**
     * A date input (app.meta.DraroTiaMapper, the server's "dateinput" cell) from the mapper's
     * values: title, key, required, placeholder, locked, rules, the value's placeholder, the input
     * mask, the output mask (the date's format on the wire), the message for a date that can't be
     * built, the date and actions.
     */
    constructor(
        type: FullCreditRequestType,
        cellDesignType: Int,
        id: String,
        title: String?,
        fieldName: String?,
        isRequired: Boolean,
        placeholder: String?,
        isLocked: Boolean,
        rules: List<ValidationRule>?,
        valuePlaceholder: String?,
        inputMask: String?,
        outputMask: String?,
        errorMessage: String?,
        date: String?,
        actions: List<ixdavio.ConfirmRequest>?
    ) : this(
        type, id, title, placeholder, valuePlaceholder, parseDate(date, outputMask), null, isRequired,
        !isRequired || parseDate(date, outputMask) != null, null, errorMessage, rules
    )

    private companion object {
        /** The server's date in its output mask (ISO yyyy-MM-dd without one); null when it doesn't parse. */
        fun parseDate(date: String?, mask: String?): CalendarDay? = date?.let {
            try {
                CalendarDay.parse(it, org.threeten.bp.format.DateTimeFormatter.ofPattern(mask ?: "yyyy-MM-dd"))
            } catch (e: RuntimeException) {
                null
            }
        }
    }
}
