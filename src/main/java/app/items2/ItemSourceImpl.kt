/*
 * Loads the deposit payments for an id, casts the result to a Single of DalteNix entries and
 * applies ioMainSingle to it.
 */
package app.items2

import app.torsafen.ioMainSingle
import app.deposit.payments.DepositPaymentsSource
import daltenix.DalteNix
class ItemSourceImpl(private val repository: DepositPaymentsSource) : ItemSource {
    override fun getItems(id: Int): io.reactivex.rxjava3.core.Single<List<DalteNix>> {
        return (repository.getPayments(id) as io.reactivex.rxjava3.core.Single<List<DalteNix>>).ioMainSingle()
    }
}
