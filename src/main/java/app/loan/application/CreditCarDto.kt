/*
 * Holds the car part of a loan application, which Gson reads and writes under keys named like the
 * fields. Every value is nullable and starts as null. submitApplication fills it through the
 * setters from the assets section and rounds the cost to a whole Long.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class CreditCarDto {
    fun getBrand(): DictionaryItem?
            = brand
    fun getCanCollateral(): Boolean?
            = canCollateral
    fun getCurrentCost(): Long?
            = currentCost
    fun getModel(): DictionaryItem?
            = model
    fun getReleaseYear(): Int?
            = releaseYear
    fun setBrand(brand: DictionaryItem?) {
        this.brand = brand
    }
    fun setCanCollateral(canCollateral: Boolean?) {
        this.canCollateral = canCollateral
    }
    fun setCurrentCost(currentCost: Long?) {
        this.currentCost = currentCost
    }
    fun setModel(model: DictionaryItem?) {
        this.model = model
    }
    fun setReleaseYear(releaseYear: Int?) {
        this.releaseYear = releaseYear
    }

    @SerializedName("brand")
    private var brand: DictionaryItem? = null

    @SerializedName("model")
    private var model: DictionaryItem? = null

    @SerializedName("releaseYear")
    private var releaseYear: Int? = null

    @SerializedName("currentCost")
    private var currentCost: Long? = null

    /**
     * This is nullable, so an unanswered value stays distinct from false.
     */
    @SerializedName("canCollateral")
    private var canCollateral: Boolean? = null
}
