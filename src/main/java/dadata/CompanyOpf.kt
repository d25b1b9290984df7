/*
 * Gson target for the opf block of a company: code, full and short text, and type, all nullable
 * strings.
 */
package dadata

import com.google.gson.annotations.SerializedName

class CompanyOpf {
    @SerializedName("code")
    private var code: String? = null

    @SerializedName("full")
    private var full: String? = null

    @SerializedName("short")
    private var short: String? = null

    @SerializedName("type")
    private var type: String? = null
}
