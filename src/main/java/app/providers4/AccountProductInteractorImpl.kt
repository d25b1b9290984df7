package app.providers4

import app.accounts.AccountBankProduct
import app.torsafen.ioMainSingle
import app.productlist.viewmodel.ProductViewModel
import app.ui.callbacks2.CallStateProvider

class AccountProductInteractorImpl(
    private val accountRepository: CallStateProvider
) : ProductViewModel {
    val subject: rb.a_2<List<AccountBankProduct>> = rb.a_2.a()

    /**
     * Null until the first load; refresh sets it to an empty list, not back to null.
     */
    var accounts: List<AccountBankProduct>? = null

    override fun cached(): List<AccountBankProduct>? {
        return accounts
    }

    override fun events(): fb.j_2<List<AccountBankProduct>> {
        return fb.j_2(
            accountRepository.getState().ioMainSingle(),
            AccountsListConsumer(this)
        )
    }

    override fun observe(): rb.a_2<List<AccountBankProduct>> {
        return subject
    }

    /**
     * Clears to an empty list rather than null, so aggregators still treat this source as loaded.
     */
    override fun refresh() {
        emptyList<AccountBankProduct>().let {
            accounts = it
            subject.onNext(it)
        }
    }

}
