package app.meta

import app.cells.CardCell
import app.cells.ListCell
import app.cells.ValidationRule
import app.creditrequest.firstform.FullCreditRequestType
import app.form.model.AddressFieldModel
import ixdavio.ConfirmRequest

/*
 * The cells of DraroTiaMapper whose app.cells class takes other values than the mapper hands
 * (the address and the dictionary field): built here from the mapper's positional values.
 */

/**
 * An address input (the server's "dadataaddress" cell): title, key, required, placeholder, locked,
 * rules, actions, editable and the address; it is valid once an address is given or when optional.
 * The mapper hands no flat requirement (the DTO's isFlatExpected), so the address is not restricted.
 */
internal fun AddressCell(
    type: FullCreditRequestType,
    cellDesignType: Int,
    id: String,
    title: String?,
    fieldName: String?,
    isRequired: Boolean,
    placeholder: String?,
    isLocked: Boolean,
    rules: List<ValidationRule>?,
    actions: List<ConfirmRequest>?,
    isEditable: Boolean,
    value: AddressFieldModel.AddressValue
): CardCell = CardCell(type, id, title, placeholder, value, !isRequired || value.addressString != null, false)

/**
 * The address of an address cell from its parts as the mapper reads them: the parts the address
 * model keeps (each level's name, type and FIAS id, the house, block, flat, postal code, full
 * address, KLADR and FIAS ids); the country, OKATO/OKTMO codes and coordinates have no place in it.
 */
internal fun AddressValue(
    postalCode: String?, country: String?, countryIsoCode: String?,
    region: String?, regionType: String?, regionFiasId: String?,
    area: String?, areaType: String?,
    city: String?, cityType: String?, cityFiasId: String?,
    settlement: String?, settlementType: String?, settlementFiasId: String?,
    street: String?, streetType: String?, streetFiasId: String?,
    house: String?, houseType: String?, block: String?, blockType: String?,
    flat: String?, flatType: String?,
    fiasId: String?, kladrId: String?, okato: String?, oktmo: String?,
    fullAddress: String?, geoLat: String?, geoLon: String?
): AddressFieldModel.AddressValue = AddressFieldModel.AddressValue(
    region, null, regionFiasId, regionType,
    area, null, null, areaType,
    city, null, cityFiasId, cityType,
    settlement, null, settlementFiasId, settlementType,
    street, null, streetFiasId, streetType,
    house, null, null, block, null,
    flat, null, postalCode, fullAddress, kladrId, fiasId
)

/**
 * A dictionary field (the server's "dictionary" cell), built as the app.cells dictionary cell
 * ([ListCell]): its key, the picked entry and the entries the picker opens with; valid once an
 * entry is picked or when optional.
 */
internal object SelectCell {

    operator fun invoke(
        type: FullCreditRequestType,
        cellDesignType: Int,
        id: String,
        title: String?,
        fieldName: String?,
        value: Value,
        isRequired: Boolean,
        placeholder: String?,
        isLocked: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ConfirmRequest>?
    ): ListCell {
        val selected = value.selected.takeIf { it.code != null }?.let { ListCell.Option.Val(it.code, it.title) }
        val items = value.options?.map { ListCell.Option.Val(it.code, it.title) }
        return ListCell(type, id, fieldName, null, selected, !isRequired || selected != null, items)
    }

    /** The dictionary's entries, the picked one and whether the list can be searched. */
    class Value(val options: List<Value.Option>?, val selected: Value.Option, val isSearchable: Boolean?) {
        /** An entry: its key and title. */
        class Option(val code: String?, val title: String?)
    }
}
