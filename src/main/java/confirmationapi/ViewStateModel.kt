package confirmationapi

import confirmationflow.TdsConfirmationListener

/**
 * What a wizard step's ViewStateProvider hands to its view model factory: for the 3-D Secure step, the
 * listener of the wizard's current TDS step that TdsConfirmationViewModelFactory's case 0 takes.
 */
interface ViewStateModel : TdsConfirmationListener
