package ui.binding

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cells.AddressValue
import app.cells.CardCell
import app.contact.AddressSuggestion
import app.creditrequest.firstform.CreditRequestPresenter
import com.idamobile.android.RaldeTo.R
import java.io.Serializable

/**
 * Address input: the text shows the chosen suggestion, while value holds the structured address
 * that is written to the model.
 */
class TextInputField(val model: CardCell, val client: CreditRequestPresenter) : BaseFieldViewModel(model.type), StatefulField {
    private val label = model.name
    override val id = model.id

    val inputText = MutableLiveData(model.extra?.fullText)
    val value = MutableLiveData(model.extra)

    val error = MediatorLiveData<String?>()
    val valid = MediatorLiveData<Boolean>()

    init {
        // Any edit of the text clears the current error.
        error.addSource(inputText, TextClearErrorListener(error)::invoke)
        error.value = null
        valid.addSource(error, TextNonEmptyListener(valid)::invoke)
        // The error was just set to null, so valid starts as false.
        valid.value = !error.value.isNullOrEmpty()
    }

    override fun onFocusLost() {
        applyValue(true)
    }

    override fun setState(state: Serializable?) {
        if (state == null) {
            if (inputText.value.isNullOrEmpty()) {
                error.value = model.hint ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
            }
        } else {
            // A non-null state must be an AddressSuggestion; any other type throws
            // ClassCastException.
            val suggestion = state as AddressSuggestion
            inputText.value = suggestion.text
            value.value = AddressValue(suggestion.city, suggestion.street, suggestion.house, suggestion.building,
                    suggestion.okato, suggestion.oktmo, suggestion.ifns, suggestion.metro,
                    suggestion.landmark, suggestion.fiasId, suggestion.kladrId, suggestion.apartment,
                    suggestion.postalCode, suggestion.country, suggestion.district,
                    suggestion.geoLat, suggestion.geoLon, suggestion.fullAddress,
                    suggestion.shortAddress, suggestion.zone, suggestion.source,
                    suggestion.note, suggestion.ext1, suggestion.ext2,
                    suggestion.fullText, suggestion.code, suggestion.region, suggestion.text,
                    suggestion.flag, suggestion.code)
            // A suggestion chosen from the list updates the field without asking for new metadata.
            applyValue(updateMeta = false)
        }
    }

    private fun applyValue(updateMeta: Boolean) {
        // Validity depends on the structured value's fullText, not on what was typed.
        val isValid = !value.value?.fullText.isNullOrEmpty()
        model.valid = isValid
        if (!isValid) {
            error.value = model.hint ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
        } else {
            // The model is written only when valid; an invalid entry keeps the previous extra.
            model.extra = value.value
            client.updateField(model, updateMeta)
        }
    }
}
