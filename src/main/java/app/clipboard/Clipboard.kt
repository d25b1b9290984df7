package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts [text] (null for none) on the system clipboard as plain text, under [label] (the name the system may show
 * for the copied item).
 */
fun copyToClipboard(context: Context, text: String?, label: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}
