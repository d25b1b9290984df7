package app.forms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.cells.CellValue
import app.livedata.distinctUntilChanged
import app.livedata.updateIfChanged

/**
 * Couples raw user input with a parsed value; when enabled, each distinct input change is parsed
 * and validated at once.
 */
abstract class FormField<TValue, TInput>(
        val enabled: Boolean
) {

    val value = MutableLiveData<TValue>()

    val valueView: MutableLiveData<TValue> = value

    /** The input's live data under the name the credit card request's second step sets a picked item by. */
    val selected: MutableLiveData<TInput> get() = input

    val input = MutableLiveData<TInput>()

    val error = MutableLiveData<FieldError>()

    val errorView: MutableLiveData<FieldError> = error

    init {
        // The forever observer is never removed, so it lives as long as the field.
        distinctUntilChanged(input).observeForever {
            // Any new input clears the previous error before parsing.
            error.value = null
            if (enabled) {
                updateValueFromInput()
            }
        }
    }

    fun getValue(): TValue? = value.value

    protected abstract fun toInput(value: TValue?): TInput?

    protected abstract fun toValue(input: TInput?): TValue?

    fun setValue(newValue: TValue?) {
        // Input is updated first; the distinct-change observer may then parse it back into the
        // value.
        input.updateIfChanged(toInput(newValue))
        error.value = null
        // onValueChanged fires only on a real change, with fromUser false for programmatic
        // updates.
        if (value.updateIfChanged(newValue)) {
            onValueChanged(newValue, false)
        }
    }

    /** Fills the field from loaded data (the credit card request's fourth step), as [setValue]. */
    fun setInitialValue(newValue: TValue?) = setValue(newValue)

    protected open fun onValueChanged(value: TValue?, fromUser: Boolean) = Unit

    protected open fun validate(value: TValue?): FieldError? = null

    protected open fun shouldValidate(): Boolean = true

    /**
     * Parses the current input; on a parse failure or validation error the value keeps its last
     * good state.
     */
    fun updateValueFromInput() {
        val inputValue = input.value
        val newValue = try {
            toValue(inputValue)
        } catch (e: Exception) {
            // Any exception from toValue becomes a ParseError and the value stays unchanged.
            error.value = FieldError.ParseError
            return
        }
        val validationError = validate(newValue)
        error.value = validationError
        if (validationError == null) {
            // fromUser is true because the change came from the input.
            if (value.updateIfChanged(newValue)) {
                onValueChanged(newValue, true)
            }
        }
    }

    /**
     * Builds a cell whose message follows the error through mapper; its callback parses the input
     * on demand.
     */
    fun errorMessageFor(mapper: (FieldError) -> String?): CellValue {
        val inputData = input
        val errorMessage = MediatorLiveData<String?>().apply {
            addSource(errorView, Observer { error ->
                value = if (error != null) { mapper.invoke(error) } else { null }
            })
            // Seeds the message from the current error, as the source may not emit before being
            // observed.
            value = errorView.value?.let(mapper)
        }
        return CellValue(inputData, errorMessage) {
            updateValueFromInput()
        }
    }

    /** [errorMessageFor] under the name the credit card request's first steps call it by. */
    fun withErrorMapper(mapper: (FieldError) -> String?): CellValue = errorMessageFor(mapper)

    /** [errorMessageFor] under the name the credit card request's third step calls it by. */
    fun bind(mapper: (FieldError) -> String?): CellValue = errorMessageFor(mapper)

    /** [errorMessageFor] under the name the credit card request's second step calls it by. */
    fun subscribe(mapper: (FieldError) -> String?): CellValue = errorMessageFor(mapper)

    /** [errorMessageFor] under the name the inquiry form calls it by. */
    fun toLiveData(mapper: (FieldError) -> String?): CellValue = errorMessageFor(mapper)

    /**
     * A value the user picked (the inquiry form's date pickers): put in as the field's input, then
     * parsed and validated as typed input is.
     */
    fun input(newValue: TValue?) {
        input.value = toInput(newValue)
        updateValueFromInput()
    }

    /** [errorMessageFor] under the names the credit request's screens call it by. */
    fun mapErrors(mapper: (FieldError) -> String?): CellValue = errorMessageFor(mapper)

    fun mapError(mapper: (FieldError) -> String?): CellValue = errorMessageFor(mapper)

    /** [errorMessageFor] under the name the credit request's fourth and fifth steps call it by. */
    fun map(mapper: (FieldError) -> String?): CellValue = errorMessageFor(mapper)

    /** The value's LiveData under the name the credit request's and the inquiry form's screens read it by. */
    val data: MutableLiveData<TValue> get() = value

    /**
     * Valid when there is no error, or whenever shouldValidate returns false.
     */
    fun isValid(): Boolean {
        val error = errorView.value
        return if (shouldValidate()) {
            error == null
        } else {
            true
        }
    }
}
