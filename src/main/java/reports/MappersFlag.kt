package reports

import com.google.android.gms.internal.measurement.o9_2
import f5.f2_2
import f5.i2_2
import o7.g_2
import o7.s_2
import z8.i_2

/**
 * Foreign code that R8 had merged into [Mappers] (a Play services measurement flag supplier and an
 * o7 factory); moved here as it was. It needs those internals (not served), so it stays out of the
 * build (see README).
 */
class MappersFlag : f2_2, o7.g_2 {

    override fun f(source: o7.s_2): Any {
        return i_2()
    }

    override fun zza(): Any {
        // Reads i2_2.a_5 before the flag value; the result is unused
        i2_2.a_5
        return o9_2.b.zza().n().toInt()
    }
}
