package creditapplication

import java.io.Serializable

/**
 * Sealed, so a when over ResultState can be exhaustive.
 */
sealed class ResultState(val title: String?, val message: String?) :
    Serializable {
    class SuccessState(title: String?, message: String?) :
        ResultState(title, message)

    sealed class ErrorState(
        val code: String?,
        title: String?,
        message: String?
    ) : ResultState(title, message) {

        /**
         * This failure carries only a code. MessageCodedFailure carries a title and message but
         * always a null code.
         */
        class SimpleCodedFailure(code: String?) : ErrorState(code, null, null)

        class MessageCodedFailure(title: String?, message: String?) : ErrorState(null, title, message)

        /** A submit the server turned down, with the text to show (the documents screen's result). */
        class Fault(val errorMessage: String?) : ErrorState(null, null, errorMessage)

        /** A load, accept or submit that failed on the way, with the server's text when it gave one. */
        class Reason(val errorMessage: String?) : ErrorState(null, null, errorMessage)

    }
}
