package config

/**
 * A provider switch's module object, written from its callers: SecondarySwitchProvider case 23 (ConfigInteractor) takes it as
 * its owner and provides the binding beside it; the switch only checks its type, so it holds no state.
 */
class ConfigHolder
