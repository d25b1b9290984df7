package offers

/**
 * A provider switch's module object, written from its callers: ModuleProviderDispatcher case 2, ProviderDispatcher case 3 take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class OffersModule
