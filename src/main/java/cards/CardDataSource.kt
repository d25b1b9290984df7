package cards

import app.encoding.proto.UploadClickAction
import entry.model.EntryListData
import io.reactivex.internal.operators.single.SingleMap
import limits.api.AccountLimits

/**
 * Both calls return SingleMap, so the mapping step is part of the returned type.
 */
interface CardDataSource {

    /**
     * Emits the account list together with the allowed limit range.
     */
    fun fetchEntries(): SingleMap<AccountLimits, EntryListData>

    /**
     * Настройка лимитов
     */
    fun fetchCardInfo(
        limitAmount: Int,
        uploadClickAction: UploadClickAction
    ): SingleMap<*, *>
}
