/*
 * Contract that returns, as Singles, an agreement with conditions for an id and a loan offer for
 * an id plus a selection.
 */
package app.item.domain

import io.reactivex.rxjava3.core.Single
import app.loan.LoanOffer
import loan.agreement.model.AgreementSelection
import loan.agreement.model.AgreementWithConditions

interface ItemDetailsSource {
    fun getItem(id: Long): Single<AgreementWithConditions>

    fun getItemDetails(id: Long, selection: AgreementSelection): Single<LoanOffer>
}
