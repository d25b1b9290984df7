/*
 * Builds the app's AddressSuggestion from a Dadata AddressData and its one-line text in one pass.
 * It copies each level's title, KLADR id, FIAS id and typed name, and also splits the block into
 * housing or building by its type.
 */
package app.mapper

import app.contact.AddressSuggestion
import dadata.AddressData

/**
 * Levels are moved rather than copied by name: Dadata's settlement fills the city fields, its city
 * fills the district fields, and its area fills the locality fields. So cityTitle holds the
 * settlement, not the city.
 */
fun toAddressEntity(addressString: String, suggestionData: AddressData): AddressSuggestion {
    return with(suggestionData) {
        // Housing and building both take the same block value, picked by an exact, case-sensitive
        // match on blockTypeFull. Type "корпус" with block "2" gives housing "2" and building
        // null. Any other type leaves both null, while block keeps the value.
        AddressSuggestion(
            // Адрес одной строкой.
            addressString = addressString,
            // Почтовый индекс.
            postalCode = postalCode,
            // Регион.
            regionTitle = region,
            regionCode = regionKladrId,
            regionFiasCode = regionFiasId,
            regionWithType = regionWithType,
            // Населенный пункт.
            cityTitle = settlement,
            cityCode = settlementKladrId,
            cityFiasCode = settlementFiasId,
            cityWithType = settlementWithType,
            // Город.
            districtTitle = city,
            districtCode = cityKladrId,
            districtFiasCode = cityFiasId,
            districtWithType = cityWithType,
            // Муниципальный район.
            localityTitle = area,
            localityCode = areaKladrId,
            localityFiasCode = areaFiasId,
            localityWithType = areaWithType,
            // Улица.
            streetTitle = street,
            streetCode = streetKladrId,
            streetFiasCode = streetFiasId,
            streetWithType = streetWithType,
            // Дом.
            house = house,
            houseFiasCode = houseFiasId,
            houseKladrId = houseKladrId,
            // Строение/корпус/.
            blockTypeFull = blockTypeFull,
            block = block,
            // Квартира.
            apartment = flat,
            apartmentFiasId = flatFiasId,
            // Корпус.
            housing = if (blockTypeFull == "корпус") block else null,
            // Строение.
            building = if (blockTypeFull == "строение") block else null,
            // Код
            kladrId = kladrId,
        )
    }
}
