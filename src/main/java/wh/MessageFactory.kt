package wh

/** The finished-confirmation step's message formatter, under the name ConfirmationFinishedFragment gives it. */
typealias MessageFactory = app.confirmation.events.ConfirmationMessageFormatter
