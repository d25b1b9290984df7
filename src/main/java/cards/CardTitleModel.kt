package cards

/**
 * Header row of a card widget (favorites_item_documents_signing): its title, and the action that
 * the row's image button runs (CardTitleBinding).
 */
class CardTitleModel(
    @JvmField val title: String?,
    @JvmField val onClick: (() -> Unit)?
)
