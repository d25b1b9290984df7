/*
 * Implements the data source by delegating to the repository's getAlneFen and saveAlneFen. It
 * casts each result to the expected Single and passes it through ioMainSingle.
 */
package auth2

import address2.TokenHolder
import app.torsafen.ioMainSingle
import app.transaction.TransactionDetails
import app.transaction.TransactionRequest
import alnefen.EmploymentRepository
import io.reactivex.rxjava3.core.Single

class AuthDataSourceImpl(
  private val repository: EmploymentRepository
) : AuthDataSource {

  /**
   * The cast checks only that the result is a Single; its element type is not checked at runtime.
   */
  override fun fetchSessionByToken(token: String): Single<TransactionDetails> =
    (repository.getAlneFen(token) as Single<TransactionDetails>).ioMainSingle()

  /**
   * The repository takes a non-null request, so a null one fails here.
   */
  override fun fetchRequestData(request: TransactionRequest?): Single<TokenHolder> =
    (repository.saveAlneFen(request!!) as Single<TokenHolder>).ioMainSingle()
}
