/*
 * Declares a ConditionsInfo source that can be read as a Single and cleared.
 */
package cards3

import conditions.ConditionsInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CardsDataSource {

    val data: Single<ConditionsInfo>

    fun clear(): Completable

}
