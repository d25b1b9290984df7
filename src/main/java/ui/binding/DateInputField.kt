/*
 * Edits a date cell as text and validates it when editing finishes or focus is lost. The text
 * starts from the cell's date in its own format, and any change clears the error. Emptying a
 * required field wipes the cell's date and validity at once. applyValue checks presence, parses
 * the entry, then walks the cell's rules in order, storing the date and calling the presenter on
 * each pass and stopping at the first failure.
 */
package ui.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks2.ActionType
import calendar.CalendarDay
import app.cells.DateCell
import app.cells.ValidationRule
import app.creditrequest.firstform.CreditRequestPresenter
import app.dates.toEpochDay
import org.threeten.bp.format.DateTimeFormatter
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifier
import java.util.Locale

class DateInputField(val model: DateCell,
                     val client: CreditRequestPresenter) : BaseFieldViewModel(model.type) {
    /**
     * Parsing always uses this fixed pattern, whatever model.format says for display.
     */
    private val inputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ROOT)

    @JvmField
    val label = model.label
    @JvmField
    val hint = model.hint
    @JvmField
    val placeholder = model.placeholder

    @JvmField
    val text = MutableLiveData(model.date?.format(DateTimeFormatter.ofPattern(model.format ?: "dd.MM.yyyy", Locale.ROOT)))
    @JvmField
    val error = MediatorLiveData<String?>()

    private val inputListener = EditFinishedListener(this, 0)

    init {
        error.addSource(text, DateClearErrorListener(error)::invoke)
        error.value = null
        // observeForever runs regardless of lifecycle, so this clearing happens independently of
        // applyValue.
        text.observeForever { text ->
            if (text.isNullOrEmpty() && model.isRequired) {
                model.date = null
                model.valid = false
            }
        }
    }

    override fun onAttach(owner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as EditingFinishedNotifier).addListener(inputListener)
    }

    override fun onDetach(owner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as? EditingFinishedNotifier)?.removeListener(inputListener)
    }

    override fun onFocusLost() {
        applyValue(true)
    }

    fun applyValue(updateMeta: Boolean) {
        // Returns before any parse: the cell's date and validity stay as they were and the
        // presenter is not called.
        if (text.value.isNullOrEmpty() && model.isRequired) {
            showError(model.requiredError ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value))
            return
        }

        // A seven-character entry is read as MM.yyyy with day 01 prefixed; parse exceptions become
        // null instead of propagating.
        val date: CalendarDay? = when(text.value?.length) {
            // month and year only: the first day of the month is taken
            7 -> try {CalendarDay.parse("01.${text.value}", inputFormatter)} catch (e: Exception) {null}
            10 -> try {CalendarDay.parse(text.value!!, inputFormatter)} catch (e: Exception) {null}
            else -> null
        }

        // Every other length, including empty text on an optional field, reaches this error with
        // the cell left untouched.
        if (date == null) {
            showError(model.invalidError ?: rootView?.context?.getString(R.string.meta_screen_dateinput_error_invalid_date))
            return
        }

        // With no enabled rule carrying a value, the date is accepted here, and the loop below
        // then changes nothing.
        if ((model.rules ?: emptyList<ValidationRule>()).none { it.value != null && !it.isDisabled }) {
            model.valid = true
            model.date = date
            client.updateField(model, updateMeta)
        }

        // A null rule type, or any type other than the three date kinds, stops the loop at that
        // rule.
        for(rule in model.rules ?: emptyList<ValidationRule>()) {
            val type: ActionType = rule.type ?: break
            val message: String? = rule.message
            val value: String? = rule.value
            val disabled: Boolean = rule.isDisabled
            when (type) {
                ActionType.DATE_BEFORE -> if (value != null && !disabled) {
                    // Passes when the entered epoch day is strictly greater than the rule value:
                    // with value 100, day 101 passes and day 100 fails.
                    if (date.toEpochDay() > value.toLong()) {
                        model.valid = true
                        model.date = date
                        client.updateField(model, updateMeta)
                    } else {
                        // A failure keeps the previously stored date and only flips validity
                        // before reporting.
                        model.valid = false
                        showError(message)
                        client.updateField(model, updateMeta)
                        break
                    }
                }
                ActionType.DATE_AFTER -> if (value != null && !disabled) {
                    // Passes when the epoch day is at most the rule value: with value 100, day 100
                    // passes and day 101 fails.
                    if (date.toEpochDay() <= value.toLong()) {
                        model.valid = true
                        model.date = date
                        client.updateField(model, updateMeta)
                    } else {
                        model.valid = false
                        showError(message)
                        client.updateField(model, updateMeta)
                        break
                    }
                }
                ActionType.DATE_EXACT -> if (value != null && !disabled) {
                    // Passes only when the epoch day equals the rule value.
                    if (date.toEpochDay() == value.toLong()) {
                        model.valid = true
                        model.date = date
                        client.updateField(model, updateMeta)
                    } else {
                        model.valid = false
                        showError(message)
                        client.updateField(model, updateMeta)
                        break
                    }
                }
                else -> {
                    break
                }
            }
        }
    }

    private fun showError(message: String?) {
        // A null rule message falls back to the generic invalid-date string; with no root view the
        // error becomes null.
        error.value = message ?: rootView?.context?.getString(R.string.meta_screen_date_input_error_invalid_date)
    }
}
