package sbppull

/**
 * A provider switch's module object, written from its callers: SecondarySwitchProvider case 19 (SbpPullDefaultsInteractorImpl), SwitchProvider case 26 (ServiceFactory) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class SessionHolder
