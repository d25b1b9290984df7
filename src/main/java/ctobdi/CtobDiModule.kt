package ctobdi

/**
 * A provider switch's module object, written from its callers: app.modules.ServiceProvider case 21 (FormInputSource) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class CtobDiModule
