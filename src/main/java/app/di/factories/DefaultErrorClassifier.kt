/*
 * Sorts failures into retryable, fatal and ignorable cases by ServiceError code, by ServiceError
 * message text and by timeout exceptions. isRetryable builds on isIgnorable, so every ignorable
 * error is also retryable.
 */
package app.di.factories

import app.message.ServiceError
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

class DefaultErrorClassifier : app.message.ErrorClassifier {

    override fun isRetryable(error: Throwable): Boolean {
        if (isIgnorable(error)) {
            return true
        }

        if (error is ServiceError) {
            val errorMessage = error.errorMessage?.lowercase()
            // Matched on the lowercased message prefix; a null message never matches.
            if (errorMessage?.startsWith("документ принят банком к исполнению") == true) {
                return true
            }
        }

        return false
    }

    override fun isFatal(error: Throwable): Boolean {
        // Only a ServiceError with code 5 can be fatal, and only when its message is non-empty and
        // lacks the technical-failure phrase.
        if (error !is ServiceError || error.errorCode != 5) {
            return false
        }

        val errorMessage = error.errorMessage
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            val isNotTechnicalFailure = !errorMessage.lowercase().contains("по техническим причинам")
            return isNotTechnicalFailure
        }

        return false
    }

    override fun isIgnorable(error: Throwable): Boolean {
        // Walks the cause chain until a match or a null cause. SocketTimeoutException is tested
        // before its superclass InterruptedIOException, so it matches whatever its message.
        return when (error) {
            is ServiceError -> {
                if (error.errorCode == 4) {
                    true
                } else {
                    error.cause?.let { isIgnorable(it) } ?: false
                }
            }

            is SocketTimeoutException -> true

            is InterruptedIOException -> error.message == "timeout"

            else -> error.cause?.let { isIgnorable(it) } ?: false
        }
    }
}
