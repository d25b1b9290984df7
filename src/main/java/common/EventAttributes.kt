package common

import android.content.Context
import labels.errorEventLabel

/** The analytics label of a credit request step's event code, as step 2 names it ([errorEventLabel]). */
fun eventAttributes(context: Context, code: Int): String = errorEventLabel(context, code)
