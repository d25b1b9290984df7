package changepin

/**
 * The change-PIN wizard's module of its result step (the confirmation finished screen): it holds
 * nothing; ChangePinFirstStepFactory makes one for each step it builds, and the step's provider
 * (ChangePinScreenProvider) only checks that it is there.
 */
class CreditRequestStep1ViewModel
