/*
 * Holds five nullable, read-only response fields, among them two ApplicationDictionaries and a
 * LocalDate named error.
 */
package domain.models

import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import org.threeten.bp.LocalDate

class ParsedResponse (
        val success: Boolean?,
        val phone: ApplicationDictionaries?,
        val address: ApplicationDictionaries?,
        val contact: KeyNameValue?,
        val error: LocalDate?
)
