/*
 * Sealed result of a failed submit, either plain or with a message and code.
 */
package app.result

sealed class SubmitResult {
    class ErrorResult(error: Throwable) : SubmitResult()

    class DetailedErrorResult(error: Throwable, val message: String?, val code: Int?) : SubmitResult()
}
