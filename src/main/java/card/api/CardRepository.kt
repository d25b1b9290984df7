/*
 * Card operations, renaming and deleting by card id, each returned as an RxJava Completable.
 */
package card.api

interface CardRepository {

    fun renameCard(cardId: String, name: String): io.reactivex.rxjava3.core.Completable

    fun deleteCard(cardId: String): io.reactivex.rxjava3.core.Completable

}
