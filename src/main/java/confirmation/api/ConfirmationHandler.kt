package confirmation.api

/** The handler of a confirmation step's errors, under the name ConfirmationWrapper gives it. */
typealias ConfirmationHandler = confirmation7.ConfirmationHandler
