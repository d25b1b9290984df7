/*
 * Gson model of one limit: a numeric id, name, description, a type string, an optional progress
 * bar and optional change-form details. Any absent key stays null.
 */
package model.limit

import com.google.gson.annotations.SerializedName

class LimitItem {

    @SerializedName("limitId")
    val limitId: Int? = null

    @SerializedName("limitName")
    val limitName: String? = null

    @SerializedName("limitDescription")
    val limitDescription: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("progressBar")
    val progressBar: ProgressBar2? = null

    @SerializedName("changeLimitFormInfo")
    val changeLimitFormInfo: ChangeLimitFormInfo? = null
}
