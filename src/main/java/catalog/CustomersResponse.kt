package catalog

import com.google.gson.annotations.SerializedName

/**
 * One page of the payment hub's customers (payees) of a subcategory.
 */
class CustomersResponse(
    @SerializedName("items") val items: List<Customer>
) {
    /**
     * A payee: its id, name, a description line and its number (shown under the name).
     */
    class Customer(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String?,
        @SerializedName("number") val number: String?
    )
}
