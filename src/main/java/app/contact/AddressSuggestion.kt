package app.contact

import java.io.Serializable

/**
 * An address the user picked from the suggestions: the whole address as one line and, for each
 * level (region, city, district, locality, street, house, block, apartment), its title, KLADR and
 * FIAS codes and the name with its type.
 */
data class AddressSuggestion(
    val addressString: String,
    val postalCode: String?,
    val regionTitle: String?,
    val regionCode: String?,
    val regionFiasCode: String?,
    val regionWithType: String?,
    val cityTitle: String?,
    val cityCode: String?,
    val cityFiasCode: String?,
    val cityWithType: String?,
    val districtTitle: String?,
    val districtCode: String?,
    val districtFiasCode: String?,
    val districtWithType: String?,
    val localityTitle: String?,
    val localityCode: String?,
    val localityFiasCode: String?,
    val localityWithType: String?,
    val streetTitle: String?,
    val streetCode: String?,
    val streetFiasCode: String?,
    val streetWithType: String?,
    val house: String?,
    val houseFiasCode: String?,
    val houseKladrId: String?,
    val blockTypeFull: String?,
    val block: String?,
    val apartment: String?,
    val apartmentFiasId: String?,
    val housing: String?,
    val building: String?,
    val kladrId: String?
) : Serializable
