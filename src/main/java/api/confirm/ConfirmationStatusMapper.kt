package api.confirm

import com.google.android.gms.internal.measurement.o9_2
import f5.f2_2
import f5.i2_2
import ua.o_2

class ConfirmationStatusMapper : o_2<PersonalRequestCodeResponse, Int>, f2_2 {
    override fun apply(t: PersonalRequestCodeResponse): Int {
        // Returns createdId, which Gson fills from the JSON key "createId".
        return t.createdId
    }

    override fun zza(): Any {
        val list: List<*> = i2_2.a_5
        return o9_2.b.zza().d()
    }

    companion object {
        val extractor = ConfirmationStatusMapper()
        val fallbackExtractor = ConfirmationStatusMapper()
    }
}
