package app.talvito

import products.AccountBankProduct
import sa.n_2

/**
 * Supplies the user's account products as a stream.
 */
interface AccountProductSource {

    fun getTalviTo(): n_2<List<AccountBankProduct>>
}
