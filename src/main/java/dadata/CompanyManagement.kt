/*
 * Gson target for a company's manager: name and post as strings, with disqualified kept as any
 * JSON value.
 */
package dadata

import com.google.gson.annotations.SerializedName

class CompanyManagement {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("post")
    private var post: String? = null

    @SerializedName("disqualified")
    private var disqualified: Any? = null
}
