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
) : Serializable {

    companion object {
        /** A document of a document list as the server sends it (app.meta.DraroTiaMapper); missing texts are empty. */
        operator fun invoke(documentType: String?, id: String?, name: String?, documentId: String?): DocumentRef =
            DocumentRef(documentType.orEmpty(), id.orEmpty(), name.orEmpty(), documentId.orEmpty())
    }
}
