package converters

import address2.AddressDto
import address2.NamedValue
import app.loan.application.DictionaryItem
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import u4.AppUtils

/**
 * The request bodies' forms of the screens' values: a dictionary value as a key/name pair, a display
 * address as the API's address (and back), through u4.AppUtils' conversion of the same address parts.
 */
object ViewUtils {

    @JvmStatic
    fun toNamedValue(value: KeyNameValue?): NamedValue? = value?.toDto()

    @JvmStatic
    fun toAddressDto(address: ApplicationDictionaries?): AddressDto? =
        AppUtils.toApiAddress(address)?.let {
            AddressDto(
                it.getRegion().toValue(), it.getArea().toValue(), it.getCity().toValue(), it.getSettlement().toValue(),
                it.getStreet().toValue(), it.getHouse(), it.getCaseNumber(), it.getStructure(), it.getFlat(),
                it.getPostalCode().toValue()
            )
        }

    /** Null when no part of the address is filled in. */
    @JvmStatic
    fun toApplicationDictionaries(address: AddressDto?): ApplicationDictionaries? =
        AppUtils.toDisplayAddress(address?.let {
            app.loan.application.AddressDto(
                it.region.toItem(), it.area.toItem(), it.city.toItem(), it.settlement.toItem(), it.street.toItem(),
                it.house, it.caseNumber, it.structure, it.flat, it.postalCode.toItem()
            )
        })

    private fun NamedValue?.toItem(): DictionaryItem? = this?.let { DictionaryItem(it.key, it.name) }

    private fun DictionaryItem?.toValue(): NamedValue? = this?.let { NamedValue(it.key, it.name) }
}
