package app.items

import confirmation2.ConfirmationRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The wallet tokens of the client's cards: the list, a token's status update and its removal.
 * CardWalletRepository implements it over WalletApi; ItemListInteractorImpl caches the list.
 */
interface ItemsRepository {

    fun deleteToken(tokenId: Int): Completable

    fun getTokens(): Single<List<ConfirmationRequest>>

    fun updateStatus(cardId: Int, token: String): Completable
}
