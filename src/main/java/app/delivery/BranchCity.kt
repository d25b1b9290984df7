package app.delivery

import com.google.gson.annotations.SerializedName
import dto.KeyValue

class BranchCity {
    /**
     * Stays false when the response omits the flag.
     */
    @SerializedName("isDefault")
    val isDefault: Boolean = false

    @SerializedName("city")
    val city: KeyValue? = null

    @SerializedName("branches")
    val branches: List<KeyValue>? = null
}
