package app.penalty

import penalties.data.DocumentType

/**
 * A document may have no name, but its number is required.
 */
data class DriverDocument(
    val id: Int, val name: String?, val documentNumber: String, val type: DocumentType
) {
    /** The document's number, under the name the penalty list reads it by. */
    val number: String get() = documentNumber
}
