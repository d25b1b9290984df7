package app.model

import java.io.Serializable

/**
 * Справочники заявки.
 */
class ApplicationDictionaries(
    val title: String?,
    val type: KeyNameValue?,
    val kind: KeyNameValue?,
    val category: KeyNameValue?,
    val region: KeyNameValue?,
    val reason: KeyNameValue?,
    val comment: String?,
    val description: String?,
    val note: String?,
    val code: String?,
    val source: KeyNameValue?,
) : Serializable
