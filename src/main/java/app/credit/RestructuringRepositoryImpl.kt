/*
 * Implements RestructuringRepository over RestructuringApi, turning the server's reply into a
 * CreditResult.
 */
package app.credit

import app.credit2.CreditResult
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RestructuringRepositoryImpl @Inject constructor(private val api: RestructuringApi) : RestructuringRepository {

    /**
     * The server's answer becomes Success or Failure; title and message are handed on unchanged.
     */
    override fun sendRestructuringRequest(id: Int, isTermsAccepted: Boolean?, amount: Int?): Single<CreditResult> =
        api.sendRestructuringRequest(id, RestructuringApi.RestructuringRequest(isTermsAccepted, amount))
            .map { response ->
                if (response.success) {
                    // A reply such as {"success":true,"title":"T"} gives Success("T", null).
                    CreditResult.Success(response.title, response.message)
                } else {
                    // Any other reply, including one without success, gives Failure; a network
                    // error fails the Single and never reaches this branch.
                    CreditResult.Failure(response.title, response.message)
                }
            }
}
