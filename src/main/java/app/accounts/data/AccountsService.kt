/*
 * Contract for loading accounts by id and converting points, each result already mapped to a
 * domain type.
 */
package app.accounts.data

import app.cards.CardsGroup
import app.cards.Index
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface AccountsService {
    fun fetchAccounts(accountId: Int): SingleMap<*, CardsGroup>
    fun fetchAccountsFiltered(percent: Int, quantity: Int, productType: Int): SingleMap<*, Index>
}
