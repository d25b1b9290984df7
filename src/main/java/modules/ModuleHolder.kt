package modules

/**
 * A provider switch's module object, written from its callers: IndexedFactory case 6 (FileRepository), IndexedFactory case 7 (SignatureClient) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ModuleHolder
