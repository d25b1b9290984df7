/*
 * Converts a CollectionResponse into an AccountList by copying total and turning each collection
 * item into an AccountInfo. A null collection gives a null list.
 */
package app.history3

import accountmodel.AccountInfo
import accountmodel.AccountList
import app.limits.dto.CollectionResponse
import io.reactivex.rxjava3.functions.Function

object HistoryDtoMapper : Function<CollectionResponse, AccountList> {

    override fun apply(dto: CollectionResponse): AccountList {
        return AccountList(
            dto.total,
            dto.collection?.mapTo(ArrayList()) {
                // Any null id, name, accountNumber, accountName, accountId or brandName throws
                // NullPointerException, and that error fails the mapped Single.
                AccountInfo(
                    it.id!!,
                    it.name!!,
                    it.amountLimit?.toMoney(),
                    it.accountNumber!!,
                    it.accountName!!,
                    it.accountId!!,
                    it.purpose,
                    it.brandName!!,
                    it.legalName
                )
            }
        )
    }
}
