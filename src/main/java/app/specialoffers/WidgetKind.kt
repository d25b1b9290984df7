package app.specialoffers

/**
 * The kind of advertisement widget, read from its widgetType; OffersMapper picks the
 * SpecialOffer subtype from it and drops OPERATION.
 */
enum class WidgetKind {
    WALLET,
    SIMPLE_PAYMENT,
    WALLET_TO_WALLET,
    ADMIN,
    TRANSFER,
    MULTI_TRANSFER,
    CARD_TO_CARD,
    MOBILE,
    INSTRUCTION,
    PLANNED,
    OPERATION
}
