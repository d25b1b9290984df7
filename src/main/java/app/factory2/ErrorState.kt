/*
 * Sorts a failure into a sealed hierarchy that keeps the original Throwable, so callers can branch
 * on each kind in an exhaustive when.
 */
package app.factory2

import app.message.ServiceError
import java.io.Serializable

sealed class ErrorState(val error: Throwable) : Serializable {

    /**
     * Non-null only when the wrapped error is a ServiceError; it is computed once at construction,
     * for every subclass.
     */
    val errorMessage: String? = (error as? ServiceError)?.errorMessage

    class UnknownError(error: Throwable) : ErrorState(error)

    class RetryAfterError(val retryAfterMillis: Long, error: Throwable) : ErrorState(error)

    class NoNetworkError(error: Throwable) : ErrorState(error)

    class ServerError(error: Throwable) : ErrorState(error)

    sealed class ApiError(error: Throwable) : ErrorState(error) {

        class ApiFailure(error: Throwable) : ApiError(error)

        /**
         * The code is nullable, so an API code error may carry no numeric code.
         */
        class ApiCodeError(error: Throwable, val code: Int?) : ApiError(error)
    }

}
