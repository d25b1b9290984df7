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
         * The dictionaries as an address, in the order of the address parts: the full address, then
         * region, city, district, locality and street, house, building, housing and apartment, and
         * the postal code's pair (mapAddress names them so).
         */
        operator fun invoke(
            kladrAddress: String?,
            region: KeyNameValue?,
            city: KeyNameValue?,
            district: KeyNameValue?,
            locality: KeyNameValue?,
            street: KeyNameValue?,
            house: String?,
            building: String?,
            housing: String?,
            apartment: String?,
            suggestion: KeyNameValue?,
        ): ApplicationDictionaries = ApplicationDictionaries(
            kladrAddress, region, city, district, locality, street, house, building, housing, apartment, suggestion
        )
    }
}
