package sbpmain

/**
 * An error the SBP transfer form publishes to its fragment: a kind that picks a snackbar, and/or
 * the server's message, shown in an error dialog with the parsed error details and the share text
 * (the third and fourth values) when there are any.
 */
class ErrorEvent(
    val kind: ErrorDialogType? = null,
    val message: String? = null,
    val title: String? = null,
    val details: String? = null
)
