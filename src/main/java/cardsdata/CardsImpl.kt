package cardsdata

/**
 * A binding of the app's graph, written from its callers: ProviderDispatcher case 7, ProviderDispatcher.validateCardsImpl take it from their upstream provider
 * and hand it on unchanged; no caller reaches a member, so it declares none.
 */
class CardsImpl
