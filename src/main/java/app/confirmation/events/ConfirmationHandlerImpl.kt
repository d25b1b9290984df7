package app.confirmation.events

/**
 * The confirmation handler that ConfirmationWrapper wraps: the error mapper (its callers hand it a
 * ConfirmationErrorMapper, which is the confirmation7 handler they get back).
 */
typealias ConfirmationHandlerImpl = ConfirmationErrorMapper
