package clientmodule

/**
 * A provider switch's module object, written from its callers: ServiceProvider case 5 (ServiceFactory) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ClientApiModule
