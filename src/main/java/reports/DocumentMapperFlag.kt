package reports

import com.google.android.gms.internal.measurement.sa_2
import f5.f2_2
import f5.i2_2

/**
 * A Play services measurement flag supplier that R8 had merged into [DocumentMapper]; moved here as it was.
 * It needs the measurement internals (not served), so it stays out of the build (see README).
 */
class DocumentMapperFlag : f2_2 {
    override fun zza(): Any {
        // Reads i2_2.a_5 before the flag value; the result is unused
        i2_2.a_5
        return sa_2.b.zza().f()
    }
}
