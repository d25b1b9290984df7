package confirmationimpl

/**
 * The confirmation interactor under the name the penalty list's presenter takes it by: the app's
 * ConfirmationInteractor (over the confirmation repository), which its screen builds and hands in.
 */
typealias ConfirmationInteractorImpl = app.confirmation.events.ConfirmationInteractor
