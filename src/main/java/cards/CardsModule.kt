package cards

/**
 * A provider switch's module object, written from its callers: ModuleProviderDispatcher case 4, ModuleProviderDispatcher.createCardsApiProvider, ModuleProviderDispatcher.provideCardsApi, ProviderDispatcher case 6, ProviderDispatcher case 7, ProviderDispatcher.createCardsImplProvider, ProviderDispatcher.validateCardsImpl take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class CardsModule
