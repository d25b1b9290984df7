/*
 * Error raised when the server rejects a confirmation code. It exposes the response's userMessage
 * as its message, a fixed code of 5, no type or description, and an empty detail list.
 */
package app.confirmation2

import app.message.ServiceError

class ConfirmationException(response: ConfirmationService.ConfirmResponse) : Throwable(), ServiceError {

    override fun getErrorCode(): Int = 5

    private val errorMessage: String? = response.userMessage

    private val rights: List<ServiceError.ErrorDetail> = emptyList()

    override fun getErrorMessage(): String? {
        return errorMessage
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getErrorDescription(): String? {
        return null
    }

    override fun getErrorDetails(): List<ServiceError.ErrorDetail> {
        return rights
    }
}
