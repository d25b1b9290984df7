package app.document

import qd.e_2

/**
 * Amount and headers are optional; id, name, information and signId are required.
 */
class SignableDocument(
    val id: String,
    val amount: e_2?,
    val name: String,
    val information: String,
    val headers: List<HttpHeader>?,
    val signId: String
)
