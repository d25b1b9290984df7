package addresssuggestion

/**
 * A provider switch's module object: SecondarySwitchProvider case 14 (AddressSuggestionGatewayImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class AddressSuggestionHolder
