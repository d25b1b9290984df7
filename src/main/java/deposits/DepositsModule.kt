package deposits

/**
 * A provider switch's module object, written from its callers: ModuleProviderDispatcher case 21, ProviderDispatcher case 28, ProviderDispatcher the default case take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class DepositsModule
