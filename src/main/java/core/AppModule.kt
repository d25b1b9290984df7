package core

/**
 * A provider switch's module object, written from its callers: SecondarySwitchProvider case 7 (ComponentImpl), SwitchProvider case 11, SwitchProvider case 13 (SignRepositoryImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class AppModule
