package domain

import conditions.ConditionsInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The payment sticker request screen: its texts and conditions link, and sending the request.
 */
interface StickPayRequestInteractor {
    val data: Single<ConditionsInfo>

    fun refresh(): Completable
}
