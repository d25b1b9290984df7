/*
 * Gson model holding one nullable string read from the JSON key data.
 */
package profile

import com.google.gson.annotations.SerializedName

class DataResponse {
    @SerializedName("data")
    val data: String? = null
}
