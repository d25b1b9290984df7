package api

/**
 * A provider switch's module object: ServiceProvider case 7 (ServiceFactory), ServiceProvider case 8 (ServiceFactory) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ApiModule
