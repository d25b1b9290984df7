package app.model

import java.io.Serializable

/**
 * Именованная ссылка с дополнительными данными.
 */
class NamedReference(
    val name: String,
    @JvmField val alias: String?,
    @JvmField val details: ApplicationDictionaries?,
) : Serializable
