package app.autoconfirm

import fb.t_2
import sa.n_2
import sa.w_2
import accounts.AccountBankProduct

/**
 * Gateway the auto-confirmation flow uses for account products, deposit status and confirmation.
 */
interface AutoConfirmationGateway {
    val talviTo: n_2<List<AccountBankProduct>>
    fun loadStatus(depositId: Int): w_2<Int>
    fun confirmAutomatically(id: Int): t_2<*>
}
