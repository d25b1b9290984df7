package confirm

import java.io.Serializable

/**
 * Pairs a code id with the document request it confirms.
 */
class ConfirmationCode(
    val codeId: String,
    val confirmable: DocumentRequest
) : Serializable
