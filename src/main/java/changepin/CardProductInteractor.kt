package changepin

/**
 * The change-PIN wizard's module of its first step (the birthday screen): it holds nothing;
 * ChangePinConfirmStepFactory makes one for each step it builds, and the step's provider
 * (ChangePinStepProvider) only checks that it is there.
 */
class CardProductInteractor
