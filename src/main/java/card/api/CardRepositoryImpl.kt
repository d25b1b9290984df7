/*
 * Passes card calls straight to CardApi and returns its Completables unchanged, so nothing runs
 * until a caller subscribes.
 */
package card.api

class CardRepositoryImpl(val api: CardApi) : CardRepository {
    override fun renameCard(cardId: String, name: String): io.reactivex.rxjava3.core.Completable {
        // Renaming wraps the name in a CardNameRequest body, while deleting sends only the id in
        // the path.
        return api.updateSavedCard(cardId, CardNameRequest(name))
    }

    override fun deleteCard(cardId: String): io.reactivex.rxjava3.core.Completable {
        return api.deleteCard(cardId)
    }
}
