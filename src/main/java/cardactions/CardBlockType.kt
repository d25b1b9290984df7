package cardactions

/**
 * Which card flow a card dialog button starts: blocking or unblocking the card.
 */
enum class CardBlockType {
    BLOCK,
    UNBLOCK
}
