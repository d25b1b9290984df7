package app.model

import java.io.Serializable

/**
 * Справочники заявки.
 */
class ApplicationDictionaries(
    val title: String?,
    val type: KeyNameValue?,
    val kind: KeyNameValue?,
    val category: KeyNameValue?,
    val region: KeyNameValue?,
    val reason: KeyNameValue?,
    val comment: String?,
    val description: String?,
    val note: String?,
    val code: String?,
    val source: KeyNameValue?,
) : Serializable {

    companion object {
        /**
         * The dictionaries as an address, in the order of the address parts (the slots that
         * u4.AppUtils' toDisplayAddress fills and toApiAddress reads): the full address, then
         * region, district (the area), city, locality (the settlement) and street, house, building,
         * housing and apartment, and the postal code's pair (mapAddress names them so).
         */
        operator fun invoke(
            kladrAddress: String?,
            region: KeyNameValue?,
            district: KeyNameValue?,
            city: KeyNameValue?,
            locality: KeyNameValue?,
            street: KeyNameValue?,
            house: String?,
            building: String?,
            housing: String?,
            apartment: String?,
            suggestion: KeyNameValue?,
        ): ApplicationDictionaries = ApplicationDictionaries(
            kladrAddress, region, district, city, locality, street, house, building, housing, apartment, suggestion
        )
    }
}
