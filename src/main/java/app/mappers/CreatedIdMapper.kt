package app.mappers

import io.reactivex.rxjava3.functions.Function
import records.CreatedRecord

/**
 * The id that a create (or delete) request reports back, as a Long. DepositRepository types the
 * response as nullable, which RxJava 3's non-null bounds reject without the suppression.
 */
@Suppress("UPPER_BOUND_VIOLATED")
object CreatedIdMapper : Function<CreatedRecord?, Long> {

    override fun apply(record: CreatedRecord?): Long = requireNotNull(record).createId.toLong()
}
