package reports

import com.google.android.gms.internal.measurement.o9_2
import f5.f2_2
import f5.i2_2
import o7.g_2
import o7.s_2
import penalties.dto.CreatePayPenaltiesRequestResultDto
import io.reactivex.rxjava3.functions.Function
import z8.i_2

class Mappers : Function<Any, Any>, f2_2, o7.g_2 {

    companion object {

        /**
         * All three constants are separate instances with identical behaviour.
         */
        val ITEM_MAPPER = Mappers()

        val FLAG_MAPPER = Mappers()

        val COUNT_MAPPER = Mappers()
    }

    override fun f(source: o7.s_2): Any {
        return i_2()
    }

    /**
     * Expects a CreatePayPenaltiesRequestResultDto; any other input throws ClassCastException.
     * Returns only createId.
     */
    override fun apply(data: Any): Any {
        return (data as CreatePayPenaltiesRequestResultDto).createId
    }

    override fun zza(): Any {
        // Reads i2_2.a_5 before the flag value; the result is unused
        i2_2.a_5
        return o9_2.b.zza().n().toInt()
    }
}
