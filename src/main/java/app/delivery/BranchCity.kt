package app.delivery

import com.google.gson.annotations.SerializedName
import app.model.KeyNameValue
import dto.KeyValue

class BranchCity {
    /**
     * Stays false when the response omits the flag.
     */
    @SerializedName("isDefault")
    val isDefault: Boolean = false

    @SerializedName("city")
    val city: KeyValue? = null

    @SerializedName("branches")
    val branches: List<KeyValue>? = null

    /*
     * The same fields as the order mapper reads a delivery item: the default flag as selected, the
     * city as the item's option, the branches as its options (a missing key or name reads as "").
     */
    val isSelected: Boolean get() = isDefault
    val option: KeyNameValue get() = city.toKeyNameValue()
    val options: List<KeyNameValue> get() = branches.orEmpty().map { it.toKeyNameValue() }

    private fun KeyValue?.toKeyNameValue() = KeyNameValue(this?.key.orEmpty(), this?.name.orEmpty())
}
