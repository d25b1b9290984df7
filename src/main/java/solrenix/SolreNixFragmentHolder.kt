package solrenix

/**
 * A provider switch's module object, written from its callers: ServiceFactory case 10 (ApiFactory) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class SolreNixFragmentHolder
