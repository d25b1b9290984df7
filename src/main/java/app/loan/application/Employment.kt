/*
 * Describes the applicant's workplace: employer, position, addresses, experience and phone.
 * Dictionary choices are held as DictionaryItem key/name pairs, and addresses as AddressDto.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class Employment {

    /**
     * The class has no accessor for private fields such as this one, so they are read and written
     * only through Gson serialization.
     */
    @SerializedName("kind")
    private var employmentKind: DictionaryItem? = null

    @SerializedName("type")
    var employmentType: DictionaryItem? = null

    @SerializedName("businessPercent")
    private var businessPercent: String? = null

    @SerializedName("name")
    var companyName: String? = null

    @SerializedName("inn")
    var inn: String? = null

    @SerializedName("area")
    var workArea: DictionaryItem? = null

    @SerializedName("site")
    private var companySite: String? = null

    @SerializedName("address")
    var companyAddress: AddressDto? = null

    @SerializedName("legalAddress")
    var legalAddress: AddressDto? = null

    /**
     * A nullable Boolean: null means the flag was never set or received, and Gson's default output
     * leaves it out rather than writing false.
     */
    @SerializedName("addressActualEqualLegal")
    private var addressActualEqualLegal: Boolean? = null

    @SerializedName("positionType")
    var positionType: DictionaryItem? = null

    @SerializedName("positionName")
    var positionName: String? = null

    @SerializedName("experience")
    var experience: WorkExperience? = null

    /** The work phone, as the loan repository sends it with the workplace. */
    @SerializedName("workPhone")
    var workPhone: String? = null
}
