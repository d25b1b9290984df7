/*
 * Exposes wallet card tokens as a SettingsRepository. getSettings loads tokens through interactor
 * and reports only completion or error. loadIds checks every token in each state from interactor
 * against cardRepository, deletes the invalid ones, and emits the token kinds only when all checks
 * pass. Card events from cardRepository trigger a reload of the tokens. Both streams are merged
 * and pass through ioMainObservable.
 */
package wallet.cards

import app.torsafen.ioMainObservable
import app.livedata.toLoadState
import app.ui.callbacks.GooglePayGateway
import app.ui.callbacks.GooglePayGatewayImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import repository.cell.CellRepository
import repository.cell.SettingsRepository

class WalletCardsRepositoryImpl(
        walletCardTokensInteractor: CellRepository,
        cardRepository: GooglePayGatewayImpl
) : SettingsRepository {

    val interactor: CellRepository = walletCardTokensInteractor

    val cardRepository: GooglePayGateway = cardRepository


    override fun getSettings(): Completable {
        return interactor.loadItems().ignoreElement()
    }

    override fun loadIds(): Observable<List<Int>> {
        val cards = interactor.observeState()
                .flatMap {
                    if (it.isEmpty()) {
                        // An empty token list emits an empty list at once, without any checks.
                        Observable.just(listOf<Int>())
                    } else {
                        // zip needs one item from each check, so a single invalid token means no
                        // list for this state. With delayError false, the first check error ends
                        // the zip.
                        Observable.zip(it.map { token ->
                            cardRepository.checkCard(token.tokenId, token.channel)
                                    .toLoadState()
                                    .flatMapObservable(CardTokenCheckMapper(this, token))
                        }, ArrayToUnitMapper, false, it.size)
                                .map(CardTokenIdsMapper(it))
                    }
                }

        // reloads the tokens on every card event, errors are ignored
        val pays = cardRepository.observeEvents()
                .flatMap { interactor.loadItems().ignoreElement().onErrorComplete().toObservable<List<Int>>() }

        return Observable.merge(
                cards,
                pays
        ).ioMainObservable()
    }

}
