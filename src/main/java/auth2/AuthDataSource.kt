/*
 * Declares two Rx calls: loading transaction details by token, and turning a request into a token
 * holder.
 */
package auth2

import address2.TokenHolder
import app.transaction.TransactionDetails
import app.transaction.TransactionRequest
import io.reactivex.rxjava3.core.Single

interface AuthDataSource {
  fun fetchSessionByToken(token: String): Single<TransactionDetails>

  fun fetchRequestData(request: TransactionRequest?): Single<TokenHolder>
}
