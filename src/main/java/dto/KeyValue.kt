/*
 * Gson-mapped pair of nullable strings read from key and name.
 */
package dto

import com.google.gson.annotations.SerializedName

class KeyValue {

    @SerializedName("key") val key: String? = null

    @SerializedName("name") val name: String? = null

}
