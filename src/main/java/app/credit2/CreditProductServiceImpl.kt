/*
 * Forwards getCreditProducts to PaymentsRepository.getPayments unchanged and wraps the stream with
 * ioMainSingle.
 */
package app.credit2

import app.torsafen.ioMainSingle
import app.credit.PaymentsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreditProductServiceImpl @Inject internal constructor(private val repository: PaymentsRepository) :
    CreditProductService {
    override fun getCreditProducts(id: Int): Single<List<CreditApplication>> = ioMainSingle(
        repository.getPayments(id)
    )
}
