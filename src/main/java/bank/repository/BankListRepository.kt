/*
 * Declares a query-driven lookup that returns banks as key-name-value items.
 */
package bank.repository

import app.model.KeyNameValue
import io.reactivex.rxjava3.core.Single

interface BankListRepository {

    fun loadBanks(query: String): Single<List<KeyNameValue>>
}
