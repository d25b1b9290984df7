/*
 * Gson response for a penalty list, with an optional relevanceDate stored as a Long. Each penalty
 * carries Long timestamps, an optional Document and a payed flag that can be null.
 */
package penalties.dto

import com.google.gson.annotations.SerializedName

data class GetPenaltiesResultDto(
    @SerializedName("penalties") val penalties: List<Penalty>,
    @SerializedName("relevanceDate") val relevanceDate: Long?,
) {
    /**
     * Only document and payed are declared nullable. Gson fills fields by reflection and does not
     * enforce the non-null types of the other fields.
     */
    data class Penalty(
        @SerializedName("id") val id: String,
        @SerializedName("date") val date: Long,
        @SerializedName("description") val description: String,
        @SerializedName("amount") val amount: Double,
        @SerializedName("discount") val discount: Boolean,
        @SerializedName("discountPercent") val discountPercent: Int,
        @SerializedName("discountExpired") val discountExpired: Long,
        @SerializedName("document") val document: Document?,
        @SerializedName("payed") val payed: Boolean?,
    )

    /**
     * A penalty's document, holding two strings: the document and its type.
     */
    data class Document(
        @SerializedName("document") val document: String,
        @SerializedName("type") val type: String,
    )
}
