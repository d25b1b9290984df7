/*
 * Gson model of a money cell: a Money value, a currency string and constraints, all nullable.
 */
package app.form.model

import com.google.gson.annotations.SerializedName
import dto.Money

class MoneyFieldModel : InputCellDto() {

    @SerializedName("value")
    val value: Money? = null
    @SerializedName("currency")
    val currency: String? = null
    @SerializedName("constraints")
    val constraints: Constraints? = null
}
