package app.cells

import java.io.Serializable

/**
 * documentType and id are constructor-only and are not kept.
 */
class DocumentRef(
    documentType: String,
    id: String,
    val name: String,
    val documentId: String
) : Serializable
