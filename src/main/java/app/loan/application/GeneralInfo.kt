/*
 * Holds the applicant's personal data: names, birth details, education, marital and household
 * facts, and residence flags. Dictionary choices come as DictionaryItem, and birthday is a Long.
 * The stored flags have descriptive names, while getter-only aliases at the end expose them under
 * names that match the JSON keys.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class GeneralInfo {

    @SerializedName("issuanceCreditCity")
    private var issuanceCreditCity: DictionaryItem? = null

    @SerializedName("surname")
    var surname: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("patronymic")
    var patronymic: String? = null

    @SerializedName("isChangeFio")
    var hasChangedFio: Boolean? = null

    @SerializedName("oldSurname")
    var oldSurname: String? = null

    @SerializedName("birthday")
    var birthday: Long? = null

    @SerializedName("birthCountry")
    private var birthCountry: DictionaryItem? = null

    @SerializedName("birthplace")
    var birthplace: String? = null

    @SerializedName("citizenship")
    private var citizenship: String? = null

    @SerializedName("gender")
    private var gender: DictionaryItem? = null

    @SerializedName("educationType")
    var educationType: DictionaryItem? = null

    @SerializedName("maritalStatus")
    var maritalStatus: DictionaryItem? = null

    @SerializedName("isSpouseEmployment")
    private var spouseEmployed: Boolean? = null

    /**
     * A nullable Int, so an omitted count stays null rather than reading as zero children.
     */
    @SerializedName("numberMinorChildren")
    var numberMinorChildren: Int? = null

    @SerializedName("isRealstate")
    var hasRealEstate: Boolean? = null

    @SerializedName("isCar")
    var hasCar: Boolean? = null

    @SerializedName("addressActualEqualRegistration")
    var addressMatchesRegistration: Boolean? = null

    @SerializedName("residenceGrounds")
    var residenceGrounds: DictionaryItem? = null

    /** The flags under the names ProductMapper reads them by. */
    val isChangeFio: Boolean? get() = hasChangedFio
    /**
     * Each alias has only a getter and no backing field, so Gson never serializes it, and the JSON
     * carries each flag once, under the stored property's key.
     */
    val isAddressActualEqualRegistration: Boolean? get() = addressMatchesRegistration
    val isCar: Boolean? get() = hasCar
    val isRealstate: Boolean? get() = hasRealEstate
}
