/*
 * Gson target for a company's names: full and short forms with opf, plus a latin form, all
 * nullable.
 */
package dadata

import com.google.gson.annotations.SerializedName

class CompanyName {
    @SerializedName("full_with_opf")
    private var fullWithOpf: String? = null

    @SerializedName("short_with_opf")
    private var shortWithOpf: String? = null

    @SerializedName("latin")
    private var latin: String? = null
}
