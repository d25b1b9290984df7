/*
 * Gson-mapped, Java-serializable branch office record whose text fields default to null. latitude
 * and longitude default to 0.0, so a coordinate missing from the JSON reads as 0.0 rather than
 * null. id and city are filled but have no public getter, and every setter is private, so values
 * come only from deserialization.
 */
package dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BranchOffice : Serializable {

    @SerializedName("type") var type: String? = null
        private set

    @SerializedName("id") private var id: Int? = null

    @SerializedName("name") var name: String? = null
        private set

    @SerializedName("operationTime") var operationTime: String? = null
        private set

    @SerializedName("city") private var city: String? = null

    @SerializedName("address") var address: String? = null
        private set

    @SerializedName("metro") var metro: String? = null
        private set

    @SerializedName("phone") var phone: String? = null
        private set

    @SerializedName("latitude") var latitude: Double = 0.0
        private set

    @SerializedName("longitude") var longitude: Double = 0.0
        private set

}
