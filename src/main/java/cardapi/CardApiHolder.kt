package cardapi

/**
 * A provider switch's module object, written from its callers: ServiceFactory case 24 (CardApiImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class CardApiHolder
