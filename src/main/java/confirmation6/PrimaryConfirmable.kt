package confirmation6

/**
 * The confirmable whose confirmed operation can always have its check sent by e-mail
 * (app.confirmation.events.ConfirmationFlow.requiresCode): a payment's, which
 * app.confirmation.data.ConfirmationRepositoryImpl makes a FlaggedConfirmable (a guess from the
 * finished screen, whose check flags read FlaggedConfirmable's flag).
 */
typealias PrimaryConfirmable = FlaggedConfirmable
