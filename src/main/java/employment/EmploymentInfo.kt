/*
 * Holds employment details read from JSON by Gson. Each field takes the key named in its
 * annotation and stays null when that key is missing. Outside code can only read the values,
 * because every setter is private. This does not block deserialization, since Gson writes the
 * fields directly by reflection.
 */
package employment

import address2.AddressDto
import address2.NamedValue
import com.google.gson.annotations.SerializedName

class EmploymentInfo {

    @SerializedName("address")
    var address: AddressDto? = null
        private set

    @SerializedName("type")
    var type: NamedValue? = null
        private set

    @SerializedName("kind")
    var kind: NamedValue? = null
        private set

    @SerializedName("businessPercent")
    private var businessPercent: Double? = null

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("industry")
    var industry: NamedValue? = null
        private set

    @SerializedName("legalAddress")
    var legalAddress: AddressDto? = null
        private set

    @SerializedName("positionType")
    var positionType: NamedValue? = null
        private set

    @SerializedName("positionName")
    var positionName: String? = null
        private set

    @SerializedName("workPhone")
    var workPhone: String? = null
        private set

    @SerializedName("fullExperience")
    var fullExperience: NamedValue? = null
        private set

    @SerializedName("lastExperienceStartDate")
    var lastExperienceStartDate: Long? = null
        private set

    @SerializedName("monthlyIncome")
    var monthlyIncome: Double? = null
        private set
}
