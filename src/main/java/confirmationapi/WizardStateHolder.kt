package confirmationapi

/**
 * A wizard step's dependencies as confirmation.wiring.ViewEventProvider and ViewStateProvider read them
 * (TdsConfirmationFragment passes its TdsStateProvider).
 */
interface WizardStateHolder {

    fun getEventModel(): ViewEventModel

    fun getStateModel(): ViewStateModel
}
