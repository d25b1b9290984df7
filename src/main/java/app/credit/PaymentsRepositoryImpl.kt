/*
 * Passes the request straight to PaymentsApi; the list and any error come back unchanged.
 */
package app.credit

import app.credit2.CreditApplication
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PaymentsRepositoryImpl @Inject constructor(private val api: PaymentsApi) : PaymentsRepository {

    override fun getPayments(id: Int): Single<List<CreditApplication>> = api.getPayments(id)
}
