/*
 * Gson target for the data of one company suggestion. Only inn and address have public getters,
 * and every other field is private. Every field except branch_count defaults to null, so absent
 * keys stay null.
 */
package dadata

import com.google.gson.annotations.SerializedName

class PartyData {
    /**
     * These untyped lists and the Any? fields below hold whatever Gson builds from the JSON: maps,
     * lists, strings, Double numbers or null.
     */
    @SerializedName("predecessors")
    private var predecessors: List<Any?>? = null

    @SerializedName("successors")
    private var successors: List<Any?>? = null
    @SerializedName("capital")
    private var capital: Any? = null
    @SerializedName("finance")
    private var finance: Any? = null
    @SerializedName("documents")
    private var documents: Any? = null
    @SerializedName("licenses")
    private var licenses: List<Any?>? = null
    @SerializedName("phones")
    private var phones: List<Any?>? = null
    @SerializedName("emails")
    private var emails: List<Any?>? = null
    @SerializedName("source")
    private var source: Any? = null
    @SerializedName("qc")
    private var qc: Any? = null

    @SerializedName("inn")
    var inn: String? = null
        private set

    @SerializedName("kpp")
    private var kpp: String? = null

    @SerializedName("ogrn")
    private var ogrn: String? = null

    /**
     * Long? is null when ogrn_date is absent; a fractional number fails the parse with
     * JsonSyntaxException.
     */
    @SerializedName("ogrn_date")
    private var ogrnDate: Long? = null

    @SerializedName("hid")
    private var hid: String? = null


    @SerializedName("type")
    private var type: String? = null

    /**
     * Nested objects parse into CompanyName, CompanyOpf, CompanyManagement and CompanyState.
     */
    @SerializedName("name")
    private var name: CompanyName? = null

    @SerializedName("okato")
    private var okato: String? = null


    @SerializedName("oktmo")
    private var oktmo: String? = null


    @SerializedName("okpo")
    private var okpo: String? = null


    @SerializedName("okogu")
    private var okogu: String? = null


    @SerializedName("okfs")
    private var okfs: String? = null


    @SerializedName("okved")
    private var okved: String? = null


    @SerializedName("okved_type")
    private var okvedType: String? = null


    @SerializedName("opf")
    private var opf: CompanyOpf? = null


    @SerializedName("management")
    private var management: CompanyManagement? = null

    /**
     * A primitive Int with default 0, so a missing branch_count reads as 0, unlike employee_count,
     * which stays null.
     */
    @SerializedName("branch_count")
    private var branchCount: Int = 0

    @SerializedName("branch_type")
    private var branchType: String? = null

    /**
     * Reuses AddressSuggestionItem, so the address carries its display value and a full
     * AddressData.
     */
    @SerializedName("address")
    var address: AddressSuggestionItem? = null
        private set

    @SerializedName("state")
    private var state: CompanyState? = null

    @SerializedName("employee_count")
    private var employeeCount: Int? = null

    @SerializedName("okveds")
    private var okveds: List<String>? = null

    @SerializedName("authorities")
    private var authorities: Any? = null

    @SerializedName("citizenship")
    private var citizenship: String? = null

    @SerializedName("founders")
    private var founders: List<Any?>? = null

    @SerializedName("managers")
    private var managers: List<Any?>? = null

}
