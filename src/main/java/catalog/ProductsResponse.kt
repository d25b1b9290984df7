package catalog

import com.google.gson.annotations.SerializedName

/**
 * One page of the products a payee of the payment hub offers.
 */
class ProductsResponse(
    @SerializedName("items") val items: List<Product>
) {
    class Product(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String?
    )
}
