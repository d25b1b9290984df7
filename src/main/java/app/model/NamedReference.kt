package app.model

import java.io.Serializable

/**
 * Именованная ссылка с дополнительными данными.
 */
class NamedReference(
    val name: String,
    val alias: String?,
    val details: ApplicationDictionaries?,
) : Serializable
