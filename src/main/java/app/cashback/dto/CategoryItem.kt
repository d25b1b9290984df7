/*
 * Gson model of one category: a nullable name and icon URL.
 */
package app.cashback.dto

import com.google.gson.annotations.SerializedName

class CategoryItem {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("iconUrl")
    val iconUrl: String? = null
}
