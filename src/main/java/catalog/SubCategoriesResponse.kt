/*
 * Gson data of one subcategories page; each entry's description is its only field declared
 * nullable.
 */
package catalog

import com.google.gson.annotations.SerializedName

/**
 * One page of the payment hub's subcategories.
 */
class SubCategoriesResponse(
    @SerializedName("items") val items: List<SubCategory>
) {
    class SubCategory(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String?
    )
}
