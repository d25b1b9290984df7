package app.document

import org.threeten.bp.LocalDate

/**
 * Amount and headers are optional; id, name, information and signId are required.
 */
class SignableDocument(
    val id: String,
    val amount: LocalDate?,
    val name: String,
    val information: String,
    val headers: List<HttpHeader>?,
    val signId: String
) {
    /** The document's creation date, which the DTO mapper passes as [amount]; null when absent. */
    val creationDate: LocalDate?
        get() = amount
}
