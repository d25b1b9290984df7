package docsign

import confirm.DocumentRequest
import java.io.Serializable

/**
 * Serializable, so a DocumentRequest can be passed along with its document id, which may be null.
 */
class ConfirmableDocument(
    val documentId: String?,
    val confirmable: DocumentRequest
) : Serializable {

    /** The request under the name the SMS screen's argument switch reads it by. */
    val documentRequest: DocumentRequest get() = confirmable
}
