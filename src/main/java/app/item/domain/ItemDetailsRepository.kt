package app.item.domain

import app.torsafen.ioMainSingle
import app.forms2.FormRepository
import io.reactivex.Single
import loan.agreement.model.AgreementSelection
import loan.agreement.model.AgreementWithConditions
import loan.agreement.model.LoanConditions

class ItemDetailsRepository(private val repository: FormRepository) : ItemDetailsSource {

    override fun getItem(id: Long): Single<AgreementWithConditions> {
        // ioMainSingle wraps the form load; the subscribe and observe threads are set there.
        return ioMainSingle(repository.loadForm(id))
    }

    override fun getItemDetails(id: Long, selection: AgreementSelection?): Single<LoanConditions> {
        // A null selection is passed on unchanged to loadFormWithParams.
        return ioMainSingle(repository.loadFormWithParams(id, selection))
    }

}
