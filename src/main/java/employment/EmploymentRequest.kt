/*
 * A Gson request body with the same employment keys as EmploymentInfo, plus inn and token. All
 * properties are private vals, so the object is filled once through the constructor and only Gson
 * reads the values back. Every field except token may be null, and by default Gson leaves null
 * fields out of the JSON it writes.
 */
package employment

import address2.AddressDto
import address2.NamedValue
import com.google.gson.annotations.SerializedName

class EmploymentRequest(
    @SerializedName("address") private val address: AddressDto?,
    @SerializedName("type") private val type: NamedValue?,
    @SerializedName("kind") private val kind: NamedValue?,
    @SerializedName("businessPercent") private val businessPercent: Double?,
    @SerializedName("name") private val name: String?,
    @SerializedName("industry") private val industry: NamedValue?,
    @SerializedName("legalAddress") private val legalAddress: AddressDto?,
    @SerializedName("positionType") private val positionType: NamedValue?,
    @SerializedName("positionName") private val positionName: String?,
    @SerializedName("workPhone") private val workPhone: String?,
    @SerializedName("fullExperience") private val fullExperience: NamedValue?,
    @SerializedName("lastExperienceStartDate") private val lastExperienceStartDate: Long?,
    @SerializedName("monthlyIncome") private val monthlyIncome: Double?,
    @SerializedName("inn") private val inn: String?,
    @SerializedName("token") private val token: String
)
