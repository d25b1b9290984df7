/*
 * Implements the item details source by delegating each load to the form repository and passing
 * the resulting Single through ioMainSingle.
 */
package app.item.domain

import app.torsafen.ioMainSingle
import app.forms2.FormRepository
import io.reactivex.rxjava3.core.Single
import app.loan.LoanOffer
import loan.agreement.model.AgreementSelection
import loan.agreement.model.AgreementWithConditions

class ItemDetailsRepository(private val repository: FormRepository) : ItemDetailsSource {

    override fun getItem(id: Long): Single<AgreementWithConditions> {
        // The item id is passed through unchanged as the form id.
        return ioMainSingle(repository.loadForm(id))
    }

    override fun getItemDetails(id: Long, selection: AgreementSelection): Single<LoanOffer> {
        // Same delegation, with the selection forwarded to the parameterized form load.
        return ioMainSingle(repository.loadFormWithParams(id, selection))
    }

}
