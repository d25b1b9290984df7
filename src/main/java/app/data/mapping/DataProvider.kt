/*
 * Contract for loading consent screen data mapped to ConditionsInfo and for a separate call that
 * returns a Completable.
 */
package app.data.mapping

import app.consent.dto.ConsentScreenDto
import conditions.ConditionsInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap

internal interface DataProvider {
    fun getData(): SingleMap<ConsentScreenDto, ConditionsInfo>

    fun getConfig(): io.reactivex.rxjava3.core.Completable
}
