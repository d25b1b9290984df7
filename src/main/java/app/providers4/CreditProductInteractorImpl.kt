package app.providers4

import app.torsafen.ioMainSingle
import tariffs.TariffItem
import app.productlist.viewmodel.ListState
import app.ui.callbacks2.LoadingProvider

class CreditProductInteractorImpl(
    private val creditRepository: LoadingProvider
) : ListState {
    val subject: rb.a_2<List<TariffItem>> = rb.a_2.a()

    /**
     * Null until the first load; refresh sets it to an empty list.
     */
    var credits: List<TariffItem>? = null

    override fun cached(): List<TariffItem>? {
        return credits
    }

    override fun events(): fb.j_2<List<TariffItem>> {
        return fb.j_2(
            creditRepository.loading.ioMainSingle(),
            CreditListConsumer(this)
        )
    }

    override fun observe(): rb.a_2<List<TariffItem>> {
        return subject
    }

    /**
     * Resets to an empty list and notifies observers; does not reload.
     */
    override fun refresh() {
        emptyList<TariffItem>().let {
            credits = it
            subject.onNext(it)
        }
    }

}
