/*
 * Holds a purchased car's brand and model as DictionaryItem, plus release year, cost and
 * condition. All are private fields that only Gson reflection reaches.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class PurchasedCar {

    @SerializedName("brand")
    private var brand: DictionaryItem? = null

    @SerializedName("model")
    private var model: DictionaryItem? = null

    @SerializedName("releaseYear")
    private var releaseYear: Int? = null

    @SerializedName("cost")
    private var cost: Long? = null

    @SerializedName("carCondition")
    private var carCondition: Long? = null
}
