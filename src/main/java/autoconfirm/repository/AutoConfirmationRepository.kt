package autoconfirm.repository

import confirmation6.PricedConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single
import referenceitem.ReferenceItem

/**
 * Tariff items and the start of a confirmation for a priced operation.
 */
interface AutoConfirmationRepository {

    fun startConfirmation(confirmable: PricedConfirmable): SingleResumeNext<*>

    fun getItems(): Single<List<ReferenceItem>>
}
