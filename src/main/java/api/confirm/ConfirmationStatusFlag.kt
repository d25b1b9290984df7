package api.confirm

import com.google.android.gms.internal.measurement.o9_2
import f5.f2_2
import f5.i2_2

/**
 * A Play services measurement flag supplier that R8 had merged into [ConfirmationStatusMapper]; moved here as it was.
 * It needs the measurement internals (not served), so it stays out of the build (see README).
 */
class ConfirmationStatusFlag : f2_2 {
    override fun zza(): Any {
        val list: List<*> = i2_2.a_5
        return o9_2.b.zza().d()
    }
}
