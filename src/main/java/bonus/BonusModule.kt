package bonus

/**
 * A provider switch's module object, written from its callers: ProviderDispatcher case 2 takes it as
 * its owner and provides the binding beside it; the switches only check its type, so it holds no state.
 */
class BonusModule
