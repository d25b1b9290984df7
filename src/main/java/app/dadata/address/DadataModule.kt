package app.dadata.address

/**
 * A provider switch's module object, written from its callers: IndexedFactory case 14 (Retrofit), ProvidersFactory case 8 take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
open class DadataModule
