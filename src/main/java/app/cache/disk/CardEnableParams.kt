package app.cache.disk

/**
 * A card and whether its SMS informing is to be on: what CardOperationsApi.sendPayment sends
 * (as a CardEnableRequest). CardProductRepositoryImpl builds it under the name
 * AgreementActionState(cardId, active).
 */
class CardEnableParams(val cardId: Int, val enabled: Boolean)
