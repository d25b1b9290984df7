/*
 * A JSON field that also reports its required, enabled and valid state to FormValidator.
 */
package app.questions.model

interface ValidatedFormField : JsonValueField {
    val isRequired: Boolean
    val isEnabled: Boolean
    val isValid: Boolean
}
