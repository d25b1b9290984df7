package app.forms

/**
 * Reasons a field value is rejected; ParseError comes from a failing toValue, the rest from
 * validate.
 */
sealed class FieldError {

    object ParseError : FieldError()

    object RequiredError : FieldError()

    object OutOfRangeError : FieldError()

    object NotAllowedError : FieldError()

    /** An address the address check rejects (the credit request's address fields show it). */
    object WrongAddressError : FieldError()

    sealed class MessageError : FieldError() {

        object ResourceMessageError : MessageError()

        object TextMessageError : MessageError()
    }
}
