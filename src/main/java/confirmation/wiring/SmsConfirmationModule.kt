package confirmation.wiring

/**
 * Has no members; it is created only to pass as ConfirmationStateProvider's module (as
 * TdsComponentModule is for TdsStateProvider).
 */
class SmsConfirmationModule
