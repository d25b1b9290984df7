package app.cells

import java.io.Serializable

/**
 * Word forms for a count: for one, for two to four, and for all other numbers.
 */
class PluralForms(
    val one: String?,
    val few: String?,
    val many: String?
) : Serializable
