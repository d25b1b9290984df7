/*
 * Configuration for InputField: a mutable validators list that each field built from it appends
 * its validation to, an optional string validator and its error message; the two-argument
 * constructor uses LengthValidator(0).
 */
package app.ui.inputfield

import app.livedata.FieldValidation
import app.livedata.LengthValidator
import app.livedata.StringValidator

data class InputFieldContext(
    val validators: MutableList<FieldValidation>,
    val validation: StringValidator?,
    val errorMessage: String
) {
    constructor(validators: ArrayList<FieldValidation>, errorMessage: String) :
            this(
                validators,
                LengthValidator(0),
                errorMessage
            )
}
