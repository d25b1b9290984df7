/*
 * A two-case result, Success or Failure, each with an optional title and message.
 */
package app.credit2

sealed class CreditResult {
    class Success(val title: String?, val message: String?) : CreditResult()
    class Failure(val title: String?, val message: String?) : CreditResult()
}
