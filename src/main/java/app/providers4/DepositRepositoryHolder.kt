package app.providers4

import account.details.AccountDetailsItem
import app.torsafen.ioMainSingle
import app.productlist.viewmodel.DetailsViewModel
import app.ui.callbacks2.ProgressProvider

class DepositRepositoryHolder(
    private val depositRepository: ProgressProvider
) : DetailsViewModel {
    val subject: rb.a_2<List<AccountDetailsItem>> = rb.a_2.a()

    /**
     * Null until the first load; refresh sets it to an empty list.
     */
    var deposits: List<AccountDetailsItem>? = null

    override fun observe(): rb.a_2<List<AccountDetailsItem>> {
        return subject
    }

    override fun events(): fb.j_2<List<AccountDetailsItem>> {
        return fb.j_2(
            depositRepository.progress.ioMainSingle(),
            DepositListConsumer(this)
        )
    }

    override fun cached(): List<AccountDetailsItem>? {
        return deposits
    }

    /**
     * Resets to an empty list and notifies observers; does not reload.
     */
    override fun refresh() {
        emptyList<AccountDetailsItem>().let {
            deposits = it
            subject.onNext(it)
        }
    }

}
