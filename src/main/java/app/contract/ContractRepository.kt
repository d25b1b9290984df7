/*
 * Contract for loading an item by index and for creating a confirmation session from an index,
 * label, sum and hint.
 */
package app.contract

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable
import confirmation6.FlaggedConfirmable

interface ContractRepository {
    fun getItem(index: Long): Completable
    fun createSession(index: Int, label: String?, sum: Long, hint: String?): SingleMap<Int, FlaggedConfirmable>
}
