package apimodule

/**
 * A provider switch's module object: IndexedFactory case 22 (ServiceFactory) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ApiModule
