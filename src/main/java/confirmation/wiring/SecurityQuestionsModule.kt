package confirmation.wiring

/**
 * Has no members; it is created only to pass as SecurityQuestionsStateProvider's module (as
 * TdsComponentModule is for TdsStateProvider).
 */
class SecurityQuestionsModule
