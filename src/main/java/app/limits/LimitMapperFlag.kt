package app.limits

import com.google.android.gms.internal.measurement.o9_2
import f5.f2_2
import f5.i2_2
import io.reactivex.rxjava3.functions.Predicate

/**
 * The Play services measurement flag supplier and the numeric filter that R8 had merged into
 * [LimitMapper] (its key provider and limit filter roles); moved here as they were. They need the
 * measurement internals (not served), so this file stays out of the build (see README).
 */
class LimitMapperFlag : f2_2, Predicate<Number> {

    /**
     * The boundary is inclusive, so 100000 passes and 99999 does not; fractions are truncated by
     * toLong first.
     */
    override fun c(t: Number): Boolean {
        return t.toLong() >= 100000L
    }

    override fun zza(): Any {
        val list: List<*> = i2_2.a_5
        return o9_2.b.zza().r()
    }
}
