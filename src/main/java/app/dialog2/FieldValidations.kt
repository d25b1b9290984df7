package app.dialog2

import app.livedata.FieldValidation

/**
 * Whether the text of every view bound to these validations passes its validator. Like
 * app.livedata.FormValidator, every view is checked and each failing one shows its validation's error
 * message.
 */
internal fun List<FieldValidation>.allValid(): Boolean {
    var allValid = true
    for (fieldValidation in this) {
        for (view in fieldValidation.views) {
            if (!fieldValidation.validation.validate(view.text?.toString())) {
                view.error = fieldValidation.errorMessage
                allValid = false
            }
        }
    }
    return allValid
}
