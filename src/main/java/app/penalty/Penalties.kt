package app.penalty

import penalties.data.DocumentType

/**
 * relevanceDate is nullable, so it can be absent.
 */
data class Penalties(val items: List<Penalty>, val relevanceDate: Long?) {

    data class Penalty(
        val id: String,
        val penaltyDate: Long,
        val description: String,
        val amountRub: Double,
        val discount: Discount?,
        val documentReference: DocumentReference?
    )

    data class Discount(val percent: Int, val expirationDate: Long)

    data class DocumentReference(val type: DocumentType, val number: String)
}
