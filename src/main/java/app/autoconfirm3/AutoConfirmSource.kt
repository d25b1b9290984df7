package app.autoconfirm3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Source of a deposit's status text and count, plus the call that confirms it, all keyed by
 * deposit id.
 */
interface AutoConfirmSource {

    fun getStatusText(depositId: Int): Single<String>

    fun getStatusCount(depositId: Int): Single<Int>

    fun confirm(depositId: Int): Completable
}
