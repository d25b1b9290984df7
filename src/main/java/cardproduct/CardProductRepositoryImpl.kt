/*
 * Implements CardProductRepository by delegating each call to one of three collaborators:
 * CardOperationsApi for network requests, ConfirmationFlow for both confirm calls, and
 * ConfirmViewModel for the card list. Each API result passes through ioMainSingle or
 * ioMainCompletable before it is returned. The class holds no state of its own beyond these three
 * references, so its methods can be called in any order.
 */
package cardproduct

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.cache.disk.CardEnableParams as AgreementActionState
import app.card.model.PseudonymRequest
import app.card2.CardDetails
import app.confirm3.ConfirmationFlow
import app.productlist.viewmodel.ConfirmViewModel
import app.screens.ErrorData
import app.screens.LimitData
import app.screens.OrderIdHolder
import app.livedata.Optional
import request.model.BinaryPayload
import app.screens.ScreenState
import cardapi.CardOperationsApi
import confirmation6.SecureSourceConfirmable
import confirmation6.SecureSourceConfirmableAlt
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File

class CardProductRepositoryImpl(
    private val repository: CardOperationsApi,
    private val cardProductInteractor: ConfirmViewModel,
    private val autoConfirmationInteractor: ConfirmationFlow
) : CardProductRepository {

    /**
     * The three integers go to updateLimits unchanged and in the same order.
     */
    override fun closeAccount(id: Int, limit: Int, fee: Int): Completable =
        ioMainCompletable(repository.updateLimits(id, limit, fee))

    /**
     * The card id and flag are packed into an AgreementActionState (CardEnableParams under an
     * import alias) before sendPayment is called.
     */
    override fun getCardProductDetails(cardId: Int, active: Boolean): Single<ErrorData> =
        ioMainSingle(repository.sendPayment(AgreementActionState(cardId, active)))

    override fun getCashbackCategories(cardId: Int): Single<ScreenState> =
        ioMainSingle(repository.getCardStatement(cardId))

    /**
     * Declared as SingleMap, a subtype of the interface's Single. ReceiptFileMapper runs only when
     * a subscriber receives the transaction history, so nothing is written before subscription.
     */
    override fun exportReceipts(dest: File, from: String, to: String, fileName: String): SingleMap<BinaryPayload, Optional<File>> {
        // The from and to strings go into the request, while dest and fileName go only to the
        // mapper, which decides where the file is written.
        val loader = SingleMap(ioMainSingle(repository.getTransactionHistory(from, to)), ReceiptFileMapper(this, dest, fileName))
        return loader
    }

    override fun updateCardSettings(cardId: Int, request: PseudonymRequest): Completable =
        ioMainCompletable(repository.updateCardStatus(cardId, request))

    override fun getCashbackHistory(cardId: Int, active: Boolean, page: Int): Single<OrderIdHolder> {
        // LimitData takes the three arguments in declaration order: cardId, active, page.
        val x = LimitData(cardId, active, page)
        return ioMainSingle(repository.createTransfer(x))
    }

    /**
     * Both confirm overrides return ConfirmationFlow's result directly, without the ioMain
     * wrapping used for the API calls.
     */
    override fun confirmCashback(payload: SecureSourceConfirmableAlt): SingleResumeNext<ConfirmationStage> =
        autoConfirmationInteractor.confirm(payload)

    override fun confirmAutoCashback(payload: SecureSourceConfirmable): SingleResumeNext<ConfirmationStage> =
        autoConfirmationInteractor.confirm(payload)

    /**
     * The card list comes from ConfirmViewModel.getEvents, not from CardOperationsApi.
     */
    override fun getCardProducts(): Single<List<CardDetails>> =
        cardProductInteractor.getEvents()
}
