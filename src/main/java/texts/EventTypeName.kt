package texts

import android.content.Context
import labels.errorEventLabel

/** The analytics label of a credit request step's event code, as step 4 names it ([errorEventLabel]). */
fun eventTypeName(context: Context, code: Int): String = errorEventLabel(context, code)
