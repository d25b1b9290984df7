package support

/**
 * A provider switch's module object, written from its callers: ProviderDispatcher case 12, ProviderDispatcher case 19, ProviderDispatcher.createSupportImplProvider take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class SupportModule
