package search

/**
 * A provider switch's module object, written from its callers: ModuleProviderDispatcher case 13 takes it as
 * its owner and provides the binding beside it; the switches only check its type, so it holds no state.
 */
class SearchModule
