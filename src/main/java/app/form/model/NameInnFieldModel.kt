/*
 * Gson model of a cell holding a name and inn pair, both nullable, with shared constraints.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class NameInnFieldModel : InputCellDto() {

    @SerializedName("value")
    val value: NameInnValue? = null

    @SerializedName("constraints")
    val constraints: Constraints? = null

    class NameInnValue(@SerializedName("name") val name: String?, @SerializedName("inn") val inn: String?)
}
