/*
 * Supplies the account's bank products as an Observable of lists.
 */
package app.talvito

import accounts.AccountBankProduct
import io.reactivex.rxjava3.core.Observable

interface AccountProductSource {

    fun getTalviTo(): Observable<List<AccountBankProduct>>
}
