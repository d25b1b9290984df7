package texts

import android.content.Context
import labels.errorEventLabel

/** The analytics label of a credit request step's event code, as step 4 names it ([errorEventLabel]). */
fun eventTypeName(context: Context, code: Int): String = errorEventLabel(context, code)

/** The same label ([errorEventLabel]), as the income step names it. */
fun Context.getTypeDescription(code: Int): String = errorEventLabel(this, code)
