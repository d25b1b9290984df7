/*
 * A credit's payments by its id, filled by PaymentsRepositoryImpl.
 */
package app.credit

import app.credit2.CreditApplication
import io.reactivex.rxjava3.core.Single

interface PaymentsRepository {
    fun getPayments(id: Int): Single<List<CreditApplication>>
}
