package di.provider2

/**
 * A provider switch's module object, written from its callers: ModuleProviderDispatcher case 0 (CommonImpl) and
 * ProviderDispatcher case 0 (CommonApi) take it as their owner and provide the binding beside it; the switches only
 * check its type, so it holds no state.
 */
class CommonModule
