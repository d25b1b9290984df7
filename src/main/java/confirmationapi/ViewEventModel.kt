package confirmationapi

import confirmationflow.TdsConfirmationInteractor

/**
 * What a wizard step's ViewEventProvider hands to its view model factory: for the 3-D Secure step, the
 * interactor that TdsConfirmationViewModelFactory's case 0 takes (the redirect and the status check).
 */
interface ViewEventModel : TdsConfirmationInteractor
