package messages

/**
 * A provider switch's module object, written from its callers: ProviderDispatcher case 10 takes it as
 * its owner and provides the binding beside it; the switches only check its type, so it holds no state.
 */
class MessagesModule
