/*
 * Gson model of the boosted cashback categories block. Every field is nullable and defaults to
 * null, so a key missing from the JSON leaves that field null.
 */
package app.cashback.dto

import com.google.gson.annotations.SerializedName

class BoostedCategories {

    @SerializedName("boostedCategoriesTitle")
    val boostedCategoriesTitle: String? = null

    /**
     * Both current and next are lists of CategoryItem read from the keys of the same names, and
     * either may be null.
     */
    @SerializedName("current")
    val current: List<CategoryItem>? = null

    @SerializedName("next")
    val next: List<CategoryItem>? = null

    @SerializedName("info")
    val info: String? = null

    @SerializedName("nextStartDateInfo")
    val nextStartDateInfo: String? = null

    @SerializedName("changeCategoryButtonLabel")
    val changeCategoryButtonLabel: String? = null

    @SerializedName("categoriesAvailableTillDate")
    val categoriesAvailableTillDate: String? = null

    @SerializedName("cashbackSetHintInfo")
    val cashbackSetHintInfo: String? = null
}
