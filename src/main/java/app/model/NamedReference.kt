package app.model

import java.io.Serializable

/**
 * Именованная ссылка с дополнительными данными.
 */
class NamedReference(
    val name: String,
    @JvmField val alias: String?,
    @JvmField val details: ApplicationDictionaries?,
) : Serializable {
    /** The reference's alias and details under the names the credit request reads a company by: its INN and address. */
    val inn: String? get() = alias
    val address: ApplicationDictionaries? get() = details
}
