/*
 * Gson model of a key and a name, both null until Gson fills them.
 */
package model.dto

import com.google.gson.annotations.SerializedName

class NamedKeyItem {

    @SerializedName("key")
    val key: String? = null

    @SerializedName("name")
    val name: String? = null
}
