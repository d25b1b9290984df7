/*
 * Gson target for the detailed data of one address suggestion. Each property maps a snake_case
 * JSON key through @SerializedName; without it, Gson would look for the camelCase name and leave
 * the property null. Every property defaults to null, so the class has a no-arg constructor and
 * any key missing from the response stays null. For region, area, city, settlement, street and
 * house, the name and its FIAS and KLADR ids are readable outside the class, while the type parts
 * and most metadata stay private. Gson writes all fields by reflection, despite the private
 * setters.
 */
package dadata

import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.dadata.impl.api.FiasActualityState

class AddressData {

    /**
     * Part of the city_district group, whose ids, with_type and type fields are declared further
     * down and are all private.
     */
    @SerializedName("city_district")
    private var cityDistrict: String? = null

    /**
     * Typed Any?, so Gson keeps whatever JSON token arrives: a number such as 2 comes back as the
     * Double 2.0, and an object comes back as a map.
     */
    @SerializedName("qc_house")
    private var qcHouse: Any? = null

    /**
     * The settlement fields follow a shape repeated for street, region, area and city: FIAS id,
     * KLADR id, with_type, type, type_full and the bare name. Only the ids, with_type and the name
     * have public getters; house has the same shape but no with_type.
     */
    @SerializedName("settlement_fias_id")
    var settlementFiasId: String? = null
        private set

    @SerializedName("settlement_kladr_id")
    var settlementKladrId: String? = null
        private set

    @SerializedName("settlement_with_type")
    var settlementWithType: String? = null
        private set

    @SerializedName("settlement_type")
    private var settlementType: String? = null

    @SerializedName("settlement_type_full")
    private var settlementTypeFull: String? = null

    @SerializedName("settlement")
    var settlement: String? = null
        private set

    @SerializedName("street_fias_id")
    var streetFiasId: String? = null
        private set

    @SerializedName("street_kladr_id")
    var streetKladrId: String? = null
        private set

    @SerializedName("street_with_type")
    var streetWithType: String? = null
        private set

    @SerializedName("street_type")
    private var streetType: String? = null

    @SerializedName("street_type_full")
    private var streetTypeFull: String? = null

    @SerializedName("street")
    var street: String? = null
        private set

    @SerializedName("house_fias_id")
    var houseFiasId: String? = null
        private set

    @SerializedName("house_kladr_id")
    var houseKladrId: String? = null
        private set

    @SerializedName("house_type")
    private var houseType: String? = null

    @SerializedName("house_type_full")
    private var houseTypeFull: String? = null

    @SerializedName("house")
    var house: String? = null
        private set

    /**
     * Unlike the other levels, block exposes its type_full but keeps its short type private, and
     * it has no ids.
     */
    @SerializedName("block_type")
    private var blockType: String? = null

    @SerializedName("block_type_full")
    var blockTypeFull: String? = null
        private set

    @SerializedName("block")
    var block: String? = null
        private set

    @SerializedName("flat_type")
    private var flatType: String? = null

    @SerializedName("flat_type_full")
    private var flatTypeFull: String? = null

    @SerializedName("flat")
    var flat: String? = null
        private set

    /**
     * Flat has a FIAS id but, unlike house and street, no KLADR id here.
     */
    @SerializedName("flat_fias_id")
    var flatFiasId: String? = null
        private set

    @SerializedName("flat_area")
    private var flatArea: String? = null

    @SerializedName("square_meter_price")
    private var squareMeterPrice: String? = null

    /**
     * A plain string here, whereas AddressDto carries the postal code as a key/name pair.
     */
    @SerializedName("postal_code")
    var postalCode: String? = null
        private set

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("flat_price")
    private var flatPrice: String? = null

    @SerializedName("region_fias_id")
    var regionFiasId: String? = null
        private set

    @SerializedName("postal_box")
    private var postalBox: String? = null

    @SerializedName("region_kladr_id")
    var regionKladrId: String? = null
        private set

    @SerializedName("fias_id")
    private var fiasId: String? = null

    @SerializedName("region_with_type")
    var regionWithType: String? = null
        private set

    @SerializedName("fias_code")
    private var fiasCode: String? = null

    @SerializedName("region_type")
    private var regionType: String? = null

    /**
     * Converted through FiasLevelJsonAdapter, the adapter named on FiasLevel, rather than by
     * constant name.
     */
    @SerializedName("fias_level")
    private var fiasLevel: FiasLevel? = null

    @SerializedName("region_type_full")
    private var regionTypeFull: String? = null

    @SerializedName("fias_actuality_state")
    private var fiasActualityState: FiasActualityState? = null

    @SerializedName("region")
    var region: String? = null
        private set

    /**
     * Top-level kladr_id, separate from the per-level KLADR ids.
     */
    @SerializedName("kladr_id")
    var kladrId: String? = null
        private set

    @SerializedName("area_fias_id")
    var areaFiasId: String? = null
        private set

    @SerializedName("geoname_id")
    private var geonameId: String? = null

    @SerializedName("area_kladr_id")
    var areaKladrId: String? = null
        private set

    /**
     * Converted through CapitalMarkerJsonAdapter, the adapter named on CapitalMarker.
     */
    @SerializedName("capital_marker")
    private var capitalMarker: CapitalMarker? = null

    @SerializedName("area_with_type")
    var areaWithType: String? = null
        private set

    @SerializedName("okato")
    private var okato: String? = null

    @SerializedName("area_type")
    private var areaType: String? = null

    @SerializedName("oktmo")
    private var oktmo: String? = null

    @SerializedName("area_type_full")
    private var areaTypeFull: String? = null

    @SerializedName("tax_office")
    private var taxOffice: String? = null

    @SerializedName("area")
    var area: String? = null
        private set

    @SerializedName("tax_office_legal")
    private var taxOfficeLegal: String? = null

    @SerializedName("city_fias_id")
    var cityFiasId: String? = null
        private set

    @SerializedName("timezone")
    private var timezone: String? = null

    @SerializedName("city_kladr_id")
    var cityKladrId: String? = null
        private set

    /**
     * Coordinates stay strings; Gson's String adapter also accepts a JSON number and returns its
     * text, so 12.5 arrives as "12.5".
     */
    @SerializedName("geo_lat")
    private var geoLat: String? = null

    @SerializedName("city_with_type")
    var cityWithType: String? = null
        private set

    @SerializedName("geo_lon")
    private var geoLon: String? = null

    @SerializedName("city_type")
    private var cityType: String? = null

    @SerializedName("beltway_hit")
    private var beltwayHit: String? = null

    @SerializedName("city_type_full")
    private var cityTypeFull: String? = null

    @SerializedName("beltway_distance")
    private var beltwayDistance: String? = null

    @SerializedName("city")
    var city: String? = null
        private set

    /**
     * Untyped list: each element becomes a generic Gson map, list, string, Double or null.
     */
    @SerializedName("metro")
    private var metro: List<Any?>? = null

    @SerializedName("city_area")
    private var cityArea: String? = null

    /**
     * Converted through QcGeoJsonAdapter, the adapter named on GeoQuality.
     */
    @SerializedName("qc_geo")
    private var qcGeo: GeoQuality? = null

    @SerializedName("city_district_fias_id")
    private var cityDistrictFiasId: String? = null

    @SerializedName("history_values")
    private var historyValues: List<String>? = null

    @SerializedName("city_district_kladr_id")
    private var cityDistrictKladrId: String? = null

    @SerializedName("unparsed_parts")
    private var unparsedParts: Any? = null

    @SerializedName("city_district_with_type")
    private var cityDistrictWithType: String? = null

    @SerializedName("source")
    private var source: String? = null

    @SerializedName("city_district_type")
    private var cityDistrictType: String? = null

    /**
     * Int? is null when qc is absent; a non-integral value such as 1.5 makes Gson throw
     * JsonSyntaxException and fails the whole parse.
     */
    @SerializedName("qc")
    private var qc: Int? = null

    @SerializedName("city_district_type_full")
    private var cityDistrictTypeFull: String? = null

    @SerializedName("qc_complete")
    private var qcComplete: Any? = null

}
