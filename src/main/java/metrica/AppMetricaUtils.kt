package metrica

import android.content.Context
import labels.errorEventLabel

/** The analytics label of a credit request step's event code ([errorEventLabel]), as the expenses step names it. */
object AppMetricaUtils {
    @JvmStatic
    fun eventForType(context: Context, type: Int): String = errorEventLabel(context, type)
}
