/*
 * Backs an address field: the text shows the cell's address line while value holds the structured
 * address. An address suggestion passed to setState is mapped into a new value and applied without
 * a meta update, and losing focus applies with one. Any text change clears the error, valid
 * follows whether the error text is non-empty, and errorVisible derives from the same error.
 */
package ui.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.map
import app.cells.AddressValue
import app.cells.CardCell
import app.contact.AddressSuggestion
import app.creditrequest.firstform.CreditRequestPresenter
import com.idamobile.android.RaldeTo.R
import java.io.Serializable

class TextInputField(@JvmField val model: CardCell, @JvmField val client: CreditRequestPresenter) : BaseFieldViewModel(model.type), StatefulField {
    @JvmField val label = model.name
    override val id = model.id

    /**
     * Null when the cell has no structured address yet.
     */
    @JvmField val inputText = MutableLiveData(model.extra?.addressString)
    val value = MutableLiveData(model.extra)

    @JvmField val error = MediatorLiveData<String?>()
    val valid = MediatorLiveData<Boolean>()

    /** The error line shows while there is an error text (GuideLayoutBinding). */
    @JvmField val errorVisible: LiveData<Boolean> = error.map { !it.isNullOrEmpty() }

    init {
        // Typing clears a shown error immediately; it returns only at the next failed apply or
        // empty setState.
        error.addSource(inputText, TextClearErrorListener(error)::invoke)
        error.value = null
        valid.addSource(error, TextNonEmptyListener(valid)::invoke)
        // Seeded because error was just reset to null, so valid starts false.
        valid.value = !error.value.isNullOrEmpty()
    }

    override fun onFocusLost() {
        applyValue(true)
    }

    override fun setState(state: Serializable?) {
        if (state == null) {
            // A null state raises the empty-value error only when nothing was typed; typed text
            // with no chosen suggestion stays error-free here.
            if (inputText.value.isNullOrEmpty()) {
                error.value = model.hint ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
            }
        } else {
            // Any other non-null state fails this cast.
            val suggestion = state as AddressSuggestion
            // The same addressString also becomes the new value's line, so validity follows the
            // suggestion. fiasId falls through the house, street, city, district, locality and
            // region codes, so a suggestion without a house code but with a street code takes the
            // street's.
            inputText.value = suggestion.addressString
            // The inverse of toAddressEntity: the suggestion's city fields hold the settlement,
            // its district fields the city and its locality fields the area.
            value.value = AddressValue(
                    region = suggestion.regionTitle, regionKladrId = suggestion.regionCode,
                    regionFiasId = suggestion.regionFiasCode, regionWithType = suggestion.regionWithType,
                    area = suggestion.localityTitle, areaKladrId = suggestion.localityCode,
                    areaFiasId = suggestion.localityFiasCode, areaWithType = suggestion.localityWithType,
                    city = suggestion.districtTitle, cityKladrId = suggestion.districtCode,
                    cityFiasId = suggestion.districtFiasCode, cityWithType = suggestion.districtWithType,
                    settlement = suggestion.cityTitle, settlementKladrId = suggestion.cityCode,
                    settlementFiasId = suggestion.cityFiasCode, settlementWithType = suggestion.cityWithType,
                    street = suggestion.streetTitle, streetKladrId = suggestion.streetCode,
                    streetFiasId = suggestion.streetFiasCode, streetWithType = suggestion.streetWithType,
                    house = suggestion.house, houseFiasId = suggestion.houseFiasCode,
                    houseKladrId = suggestion.houseKladrId, houseCase = suggestion.housing,
                    structure = suggestion.building, flat = suggestion.apartment,
                    flatFiasId = suggestion.apartmentFiasId, postalCode = suggestion.postalCode,
                    addressString = suggestion.addressString, kladrId = suggestion.kladrId,
                    // The FIAS code of the finest level the suggestion names.
                    fiasId = suggestion.houseFiasCode ?: suggestion.streetFiasCode ?: suggestion.cityFiasCode
                            ?: suggestion.districtFiasCode ?: suggestion.localityFiasCode ?: suggestion.regionFiasCode)
            applyValue(updateMeta = false)
        }
    }

    private fun applyValue(updateMeta: Boolean) {
        // Validity depends on the structured value's address line, not on what was typed.
        val isValid = !value.value?.addressString.isNullOrEmpty()
        model.valid = isValid
        // On failure the cell's extra keeps its old value and the presenter is not called; the
        // hint takes precedence over the generic empty-value string.
        if (!isValid) {
            error.value = model.hint ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
        } else {
            model.extra = value.value
            client.updateField(model, updateMeta)
        }
    }
}
