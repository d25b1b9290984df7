package auth2

import address2.TokenHolder
import app.transaction.TransactionDetails
import app.transaction.TransactionRequest
import sa.w_2

/**
 * Loads session data by token and submits request data.
 */
interface AuthDataSource {
  /**
   * Returns the transaction details tied to the given token.
   */
  fun fetchSessionByToken(token: String): w_2<TransactionDetails>

  fun fetchRequestData(request: TransactionRequest?): w_2<TokenHolder>
}
