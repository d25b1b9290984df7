package confirmationui

/** The result screen's formatter, under the name the PIN change formatter implements. */
typealias ConfirmationFormatter = confirmationflow.ResultFormatterContract
