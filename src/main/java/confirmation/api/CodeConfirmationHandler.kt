package confirmation.api

/** The finished-confirmation step's dependencies, under the name its factory gives them. */
typealias CodeConfirmationHandler = confirmationapi.ConfirmationDependencies
