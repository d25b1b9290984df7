package app.validation

/**
 * The server's answer to a card check: whether the card is valid and, if not, a message per
 * rejected field. errors stays null when the server sends none.
 */
class ValidationResult(val errors: List<FieldMessage>?, val valid: Boolean) {

    class FieldMessage(val field: String?, val message: String?)
}
