package app.deposits3

import io.reactivex.rxjava3.functions.Function
import records.InfoRecord

// RxJava 3 bounds its type arguments to non-null types; the result here is nullable.
@Suppress("UPPER_BOUND_VIOLATED")
object EarlyClosingInfoMapper: Function<InfoRecord, String?> {
    override fun apply(info: InfoRecord): String? {
        // May return null when the record carries no info text.
        return info.info
    }
}
