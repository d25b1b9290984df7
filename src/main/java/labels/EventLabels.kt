package labels

import android.content.Context

/**
 * The analytics label of a credit request step's event code (the field or action the code stands for), as the
 * step screen reports it: the code itself, since the texts the codes stand for are in no file.
 */
fun errorEventLabel(context: Context, code: Int): String = code.toString()
