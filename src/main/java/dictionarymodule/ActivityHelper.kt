package dictionarymodule

/**
 * A provider switch's module object, written from its callers: biometrics.ui.IndexedFactory case 15 (DictionaryApi) and IndexedFactory.ofFactory take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ActivityHelper
