package card.api

/**
 * Each call returns the API result directly, with no retry or mapping.
 */
interface CardRepository {

    fun renameCard(cardId: String, name: String): sa.b

    fun deleteCard(cardId: String): sa.b

}
