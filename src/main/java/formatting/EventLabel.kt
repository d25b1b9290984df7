package formatting

import android.content.Context
import labels.errorEventLabel

/** The analytics label of a credit request step's event code, as step 1 names it ([errorEventLabel]). */
fun toDisplayAddress(context: Context, code: Int): String = errorEventLabel(context, code)
