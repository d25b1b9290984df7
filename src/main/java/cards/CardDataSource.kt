/*
 * Declares two SingleMap streams. One turns AccountLimits into EntryListData; the other sends a
 * limit amount with a request and maps the LimitRequestResult into an EntryCreateRequest.
 */
package cards

import app.encoding.proto.SubscriptionRequest
import entry.model.EntryCreateRequest
import entry.model.EntryListData
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import limits.api.AccountLimits
import limits.api.LimitRequestResult

interface CardDataSource {

    fun fetchEntries(): SingleMap<AccountLimits, EntryListData>

    /**
     * Настройка лимитов
     */
    fun fetchCardInfo(
        limitAmount: Int,
        uploadClickAction: SubscriptionRequest
    ): SingleMap<LimitRequestResult, EntryCreateRequest>
}
