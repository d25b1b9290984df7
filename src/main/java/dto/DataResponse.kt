/*
 * Gson response wrapper holding one nullable string under the data key.
 */
package dto

import com.google.gson.annotations.SerializedName

class DataResponse {

    @SerializedName("data") val data: String? = null

}
