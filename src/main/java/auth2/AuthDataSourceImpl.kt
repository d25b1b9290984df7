package auth2

import address2.TokenHolder
import app.torsafen.ioMainSingle
import app.transaction.TransactionDetails
import app.transaction.TransactionRequest
import alnefen.EmploymentRepository
import sa.w_2

class AuthDataSourceImpl(
  private val repository: EmploymentRepository
) : AuthDataSource {

  /**
   * Both calls go through ioMainSingle, so results arrive with the threading it applies.
   */
  override fun fetchSessionByToken(token: String): w_2<TransactionDetails> =
    repository.getAlneFen(token).ioMainSingle()

  /**
   * Passes request through unchanged even when null; the repository decides what null means.
   */
  override fun fetchRequestData(request: TransactionRequest?): w_2<TokenHolder> =
    repository.saveAlneFen(request).ioMainSingle()
}
