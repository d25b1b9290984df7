package formatting

/** Formats a field's text with a mask as it is typed (app.ui2.FormattedTextInput). */
typealias MaskTextWatcher = app.ui2.FormattedTextInput
