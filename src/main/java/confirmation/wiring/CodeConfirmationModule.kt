package confirmation.wiring

/**
 * Has no members; it is created only to pass as CodeConfirmationProvider's module (as
 * SecurityQuestionsModule is for SecurityQuestionsStateProvider).
 */
class CodeConfirmationModule
