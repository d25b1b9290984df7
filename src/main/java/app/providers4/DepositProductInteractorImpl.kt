package app.providers4

import app.torsafen.ioMainSingle
import app.productlist.viewmodel.ProductListViewModel
import app.tariffs.TariffDetails
import app.ui.callbacks2.ResultProvider

class DepositProductInteractorImpl(
    private val repository: ResultProvider
) : ProductListViewModel {
    val subject: rb.a_2<List<TariffDetails>> = rb.a_2.a()
    /**
     * Null means not yet loaded; the aggregator waits on it.
     */
    var items: List<TariffDetails>? = null

    override fun cached(): List<TariffDetails>? {
        return items
    }


    override fun observe(): rb.a_2<List<TariffDetails>> {
        return subject
    }

    /**
     * Resets to an empty list and notifies observers; does not reload.
     */
    override fun refresh() {
        emptyList<TariffDetails>().let {
            items = it
            subject.onNext(it)
        }
    }

    override fun events(): fb.j_2<List<TariffDetails>> {
        return fb.j_2(
            repository.getResult().ioMainSingle(),
            ProductsConsumer(this)
        )
    }

}
