package errors

/**
 * Values of ServiceError.errorType that the screens tell apart.
 */
object ErrorType {
    const val SSL_ERROR = "SSL_ERROR"
}
