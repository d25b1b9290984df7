package messages

/** An error the BCS web view reports: Generic when a page's template could not be loaded. */
sealed class ErrorMessage {
    object Generic : ErrorMessage()
}
