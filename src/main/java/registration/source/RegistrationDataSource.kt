/*
 * Contract for loading an ItemRange from a StampedLabel, delivered as a single Rx result.
 */
package registration.source

import app.common.stamp.StampedLabel
import app.models.ItemRange
import io.reactivex.rxjava3.core.Single

internal interface RegistrationDataSource {

    fun load(payload: StampedLabel): Single<ItemRange>
}
