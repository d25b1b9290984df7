/*
 * Gson-read application data: a product id that defaults to zero, plus optional credit conditions
 * and user details.
 */
package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * JSON Serializable.
 */
class ApplicationInfo2 {
    @SerializedName("productId")
    val productId: Int = 0

    @SerializedName("creditInfo")
    val creditInfo: CreditCondition? = null

    @SerializedName("userInfo")
    val userInfo: UserInfo? = null
}
