package app.questions.model

import java.io.Serializable

/**
 * Serializable holder for one document; any of its fields may be null.
 */
class DocumentInfo(
    val documentType: String?,
    val id: String?,
    val name: String?,
    val status: String?,
) : Serializable
