package autoconfirm.repository

import confirmation6.PricedConfirmable
import fb.t_2
import io.reactivex.Single
import referenceitem.ReferenceItem

/**
 * Tariff items and the start of a confirmation for a priced operation.
 */
interface AutoConfirmationRepository {

    fun startConfirmation(confirmable: PricedConfirmable): t_2

    fun getItems(): Single<List<ReferenceItem>>
}
