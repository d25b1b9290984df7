package addresssuggestiondata

/**
 * A binding of the app's graph: SecondarySwitchProvider case 14 takes it from its upstream provider
 * and hands it on unchanged; no caller reaches a member, so it declares none.
 */
class AddressSuggestionGatewayImpl
