/*
 * Maps each validation message to its field text, empty when null, for joining into one error
 * string.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

import app.validation.ValidationResult

internal object ErrorMessageSelector : (ValidationResult.FieldMessage) -> CharSequence {
    override fun invoke(error: ValidationResult.FieldMessage): CharSequence = error.field.orEmpty()
}
