package app.ui.inputfield

/** The input fields' shared validators and error text, as the account transfer form names it. */
typealias InputFieldConfig = InputFieldContext
