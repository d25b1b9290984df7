/*
 * Describes an address input cell as Gson reads it from JSON. The cell holds an optional
 * AddressValue, its constraints, and a flag for whether a flat is expected. AddressValue splits an
 * address into levels from region down to flat, each level with its name, typed name and registry
 * ids, and it also carries the full address string and the postal code. Every property is
 * nullable, so a partial or empty address object deserializes without error, and any key that is
 * missing stays null.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

/**
 * Because this class has a no-argument constructor, Gson runs the initializers below and then sets
 * the read-only fields by reflection.
 */
class AddressFieldModel : InputCellDto() {

    @SerializedName("value")
    val value: AddressValue? = null

    @SerializedName("constraints")
    val constraints: Constraints? = null

    /**
     * As a nullable Boolean it has three states: absent (null), true and false.
     */
    @SerializedName("isFlatExpected")
    val isFlatExpected: Boolean? = null

    /**
     * This class has no no-argument constructor, so Gson allocates it without calling any
     * constructor and the initializers below never run. Fields whose keys are absent therefore
     * stay at the JVM default of null, which matches their declared defaults.
     */
    class AddressValue(
        @SerializedName("region") val region: String?,
        @SerializedName("regionKladrId") val regionKladrId: String?,
        @SerializedName("regionFiasId") val regionFiasId: String?,
        @SerializedName("regionWithType") val regionWithType: String?,
        @SerializedName("area") val area: String?,
        @SerializedName("areaKladrId") val areaKladrId: String?,
        @SerializedName("areaFiasId") private val areaFiasId: String?,
        @SerializedName("areaWithType") val areaWithType: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("cityKladrId") val cityKladrId: String?,
        @SerializedName("cityFiasId") val cityFiasId: String?,
        @SerializedName("cityWithType") val cityWithType: String?,
        @SerializedName("settlement") val settlement: String?,
        @SerializedName("settlementKladrId") val settlementKladrId: String?,
        @SerializedName("settlementFiasId") val settlementFiasId: String?,
        @SerializedName("settlementWithType") val settlementWithType: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("streetKladrId") val streetKladrId: String?,
        @SerializedName("streetFiasId") val streetFiasId: String?,
        @SerializedName("streetWithType") val streetWithType: String?,
        @SerializedName("house") val house: String?,
        @SerializedName("houseFiasId") val houseFiasId: String?,
        @SerializedName("houseKladrId") val houseKladrId: String?,
        @SerializedName("case") val houseCase: String?,
        @SerializedName("structure") val structure: String?,
        @SerializedName("flat") val flat: String?,
        @SerializedName("flatFiasId") val flatFiasId: String?,
        @SerializedName("postalCode") val postalCode: String?,
        @SerializedName("addressString") val addressString: String?,
        @SerializedName("kladrId") val kladrId: String?,
        @SerializedName("fiasId") val fiasId: String?
    ) {
        // The address's further parts that the suggestion service sends (app.meta.DraroTiaMapper reads them).
        @SerializedName("country") val country: String? = null
        @SerializedName("countryIsoCode") val countryIsoCode: String? = null
        @SerializedName("houseType") val houseType: String? = null
        @SerializedName("blockType") val blockType: String? = null
        @SerializedName("flatType") val flatType: String? = null
        @SerializedName("okato") val okato: String? = null
        @SerializedName("oktmo") val oktmo: String? = null
        // The coordinates are kept as unparsed strings.
        @SerializedName("geoLat") val geoLat: String? = null
        @SerializedName("geoLon") val geoLon: String? = null
    }
}
