package infodialog

import org.threeten.bp.LocalDate

/**
 * A plain holder whose action is the notification's date (null when it has none); the screen
 * formats it with its date formatter.
 */
class InfoDialogData(
    val id: String,
    val title: String,
    val text: String,
    val action: LocalDate?,
)
