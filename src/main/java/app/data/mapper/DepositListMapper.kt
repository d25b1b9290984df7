package app.data.mapper

import account.details.AccountDetailsItem
import app.deposit.dto2.DepositDto
import io.reactivex.rxjava3.functions.Function

/**
 * Converts the deposits list of the server into deposit items, keeping order.
 */
internal object DepositListMapper :
    Function<List<DepositDto>, List<AccountDetailsItem>> {
    override fun apply(list: List<DepositDto>): List<AccountDetailsItem> {
        val details: MutableList<AccountDetailsItem> = ArrayList(list.size)
        for (deposit in list) {
            details.add(deposit.toModel())
        }
        return details
    }
}
