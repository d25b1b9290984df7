/*
 * Forwards getCreditList to RestructuringRepository.sendRestructuringRequest with all three
 * arguments unchanged, nulls included, and wraps the stream with ioMainSingle.
 */
package app.credit2

import app.torsafen.ioMainSingle
import app.credit.RestructuringRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreditListServiceImpl @Inject internal constructor(private val repository: RestructuringRepository) :
    CreditListService {
    override fun getCreditList(id: Int, isRestructuringItemsVisible: Boolean?, bankIntegration: Int?): Single<CreditResult> {
        return ioMainSingle(repository.sendRestructuringRequest(id, isRestructuringItemsVisible, bankIntegration))
    }
}
