/*
 * Serializable outcome of a credit application request: success holds a token, error holds the
 * throwable that caused it.
 */
package credit.application

import java.io.Serializable
import tokens.Token

sealed class CreditApplicationResult : Serializable {

    class SuccessResult(
        token: Token?
    ) : CreditApplicationResult() {
        val data = token
    }

    class ErrorResult(
        throwable: Throwable?
    ) : CreditApplicationResult() {
        val cause = throwable
        /**
         * Both fields are fixed at null here.
         */
        val errorCode: String? = null
        val errorDescription: String? = null
    }
}
