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
    ) {
        /** The document the fine refers to, under the name the penalty list reads it by. */
        val document: DocumentReference? get() = documentReference

        /** The fine's date, under the name the penalty list prints it by. */
        val date: Long get() = penaltyDate
    }

    data class Discount(val percent: Int, val expirationDate: Long)

    data class DocumentReference(val type: DocumentType, val number: String)
}
