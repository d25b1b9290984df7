/*
 * Holds an address as Gson reads and writes it. The region, area, city, settlement, street and
 * postal code are dictionary items; the house, case, structure and flat are plain strings. Every
 * part is nullable, so a key missing from the JSON leaves that part null. The get-prefixed
 * accessors and the bare-named ones return the same private fields, and neither set changes
 * anything.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each field by its SerializedName key, so renaming a property keeps the wire format,
 * but changing a key does not.
 */
class AddressDto(
        @SerializedName("region") private val region: DictionaryItem?
        , @SerializedName("area") private val area: DictionaryItem?
        , @SerializedName("city") private val city: DictionaryItem?
        , @SerializedName("settlement") private val settlement:
                DictionaryItem?
        , @SerializedName("street") private val street: DictionaryItem?
        , @SerializedName("house") private val house: String?
        , @SerializedName("case") private val
        caseNumber: String?
        , @SerializedName("structure") private val
        structure: String?
        , @SerializedName("flat") private val flat: String?
        , @SerializedName("postalCode") private val postalCode:
                DictionaryItem?
) {
    fun getFlat(): String?
            = flat
    /**
     * The JSON key is "case", and it is held as caseNumber.
     */
    fun getCaseNumber(): String?
            = caseNumber
    fun getRegion(): DictionaryItem?
            = region
    fun getArea(): DictionaryItem?
            = area
    fun getCity(): DictionaryItem?
            = city
    fun getSettlement(): DictionaryItem?
            = settlement
    fun getStreet(): DictionaryItem?
            = street
    fun getStructure(): String?
            = structure
    fun getHouse(): String?
            = house
    fun getPostalCode(): DictionaryItem?
            = postalCode

    // The same parts under the names u4.AppUtils' address conversion reads them by.
    fun region(): DictionaryItem? = region
    fun area(): DictionaryItem? = area
    fun city(): DictionaryItem? = city
    fun settlement(): DictionaryItem? = settlement
    fun street(): DictionaryItem? = street
    fun house(): String? = house
    fun caseNumber(): String? = caseNumber
    fun structure(): String? = structure
    fun flat(): String? = flat
    fun postalCode(): DictionaryItem? = postalCode
}
