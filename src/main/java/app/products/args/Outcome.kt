/*
 * Serializable result with an optional title and message. Success always has both. MessageFailure
 * has both and no cause, while ThrowableFailure has only a cause.
 */
package app.products.args

import java.io.Serializable

sealed class Outcome(
    val title: String?,
    val message: String?,
) : Serializable {

    sealed class Failure(
        val cause: Throwable?,
        title: String?,
        message: String?,
    ) : Outcome(title, message) {
        /**
         * Title and message stay null, so text for this case must come from the cause or the
         * caller.
         */
        class ThrowableFailure(
            cause: Throwable,
        ) : Failure(
            cause = cause,
            title = null,
            message = null,
        )

        class MessageFailure(
            title: String,
            message: String,
        ) : Failure(
            cause = null,
            title = title,
            message = message,
        )
    }

    class Success(
        title: String,
        message: String,
    ) : Outcome(
        title = title,
        message = message,
    )
}
