/*
 * Gson model of a dictionary cell. Its value bundles the list of key–name items, the current item
 * and a withNewItems flag, alongside shared constraints.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class DictionaryFieldModel : InputCellDto() {

    @SerializedName("value")
    val value: DictionaryValue? = null

    @SerializedName("constraints")
    val constraints: Constraints? = null

    class DictionaryValue {

        @SerializedName("dictionary")
        val dictionary: List<DictionaryItem>? = null

        @SerializedName("value")
        val value: DictionaryItem? = null

        @SerializedName("withNewItems")
        val withNewItems: Boolean? = null

        /**
         * Both key and name may be null.
         */
        class DictionaryItem(@SerializedName("key") val key: String?, @SerializedName("name") val name: String?)
    }
}
