/*
 * Passes statement requests to PaymentsRepository.loadPayments with the same limit type, count and
 * amount, then applies ioMainSingle to that Single before returning it.
 */
package app.statement3

import app.torsafen.ioMainSingle
import app.confirmid.CreateIdRequest
import app.payments.data.PaymentsRepository
import app.transfer.limit.LimitType
import io.reactivex.rxjava3.core.Single

internal class StatementRepositorySource(private val repository: PaymentsRepository) : StatementSource {

    override fun fetchStatements(limitType: LimitType?, count: Int?, amount: Double): Single<CreateIdRequest> {
        return repository.loadPayments(limitType, count, amount).ioMainSingle()
    }
}
