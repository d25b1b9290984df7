package app.accounts.data

import app.cards.CardsGroup
import app.cards.Index
import fb.q_2

interface AccountsService {
    fun fetchAccounts(accountId: Int): q_2<*, CardsGroup>
    /**
     * In AccountsRepository, the result keeps only the created id, wrapped in Index.
     */
    fun fetchAccountsFiltered(percent: Int, quantity: Int, productType: Int): q_2<*, Index>
}
