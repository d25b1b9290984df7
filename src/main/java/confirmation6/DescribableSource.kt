package confirmation6

/**
 * A confirmation source that describes its finished confirmation on the result screen (a
 * ConfirmationHandler, as ConfirmationHandlerBase's sources are).
 */
typealias DescribableSource = ConfirmationHandler
