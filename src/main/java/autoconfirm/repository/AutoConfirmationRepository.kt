package autoconfirm.repository

import confirmation6.PricedConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single
import referenceitem.ReferenceItem

/**
 * Tariff items and the start of a confirmation for a priced operation.
 */
interface AutoConfirmationRepository {

    fun startConfirmation(confirmable: PricedConfirmable): SingleResumeNext<ConfirmationStage>

    fun getItems(): Single<List<ReferenceItem>>

    /** The items under the name the me2me transfer screen's view model calls them by. */
    fun items(): Single<List<ReferenceItem>> = getItems()
}
