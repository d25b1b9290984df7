package app.limits

import auth.Toggle
import com.google.android.gms.internal.measurement.o9_2
import f5.f2_2
import f5.i2_2
import login.model.LoginResponse
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * One class serves three roles: response mapper, key provider and numeric filter.
 */
class LimitMapper : Function<LoginResponse, Toggle>, f2_2, Predicate<Number> {
    override fun apply(t: LoginResponse): Toggle {
        val response = t
        return Toggle(response.success)
    }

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

    /**
     * The three instances are separate objects of the same class, one for each role.
     */
    companion object {
        val dtoMapper = LimitMapper()
        val limitFilter = LimitMapper()
        val keyProvider = LimitMapper()
    }
}
