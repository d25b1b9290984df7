package app.item.domain

import io.reactivex.Single
import loan.agreement.model.AgreementSelection
import loan.agreement.model.AgreementWithConditions
import loan.agreement.model.LoanConditions

/**
 * Loads an agreement by id, or its conditions for a chosen selection.
 */
interface ItemDetailsSource {
    fun getItem(id: Long): Single<AgreementWithConditions>

    fun getItemDetails(id: Long, selection: AgreementSelection?): Single<LoanConditions>
}
