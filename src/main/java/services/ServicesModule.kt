package services

/**
 * A provider switch's module object, written from its callers: ServiceFactory case 14 (ApiFactory) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
open class ServicesModule
