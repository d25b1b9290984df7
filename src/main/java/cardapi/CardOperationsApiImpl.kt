/*
 * Implements the card operations over the personal API, wrapping each response in a SingleMap with
 * a mapper into a screen-level type.
 */
package cardapi

import app.card.model.CardEnableRequest
import app.card.model.CardCreditFlags
import app.card.model.PseudonymRequest
import app.cache.disk.CardEnableParams
import app.personal.api.PersonalApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.screens.LimitData
import mappers.CreateTransferMapper
import mappers.TransactionHistoryMapper
import mappers.UpdateCardMapper

class CardOperationsApiImpl(

        private val api: PersonalApi

) : CardOperationsApi {

    /**
     * The !! throws a NullPointerException if the API hands back null instead of a Completable.
     */
    override fun updateLimits(cardId: Int, notificationId: Int, status: Int) = api.updateDebtLoadNotification(cardId, notificationId, status)!!

    override fun getCardStatement(cardId: Int) = SingleMap(api.getCard(cardId),
            DtoToModelMapper(this))

    override fun getTransactionHistory(from: String, to: String) = SingleMap(api.getRequisites(from, to),
            TransactionHistoryMapper)

    /**
     * The !! fails the same way if the update call returns null.
     */
    override fun updateCardStatus(cardId: Int, request: PseudonymRequest) = api.updateCard(cardId, request)!!

    /**
     * The limit's index, enabled flag and code are copied, in that order, into the credit-flags
     * request.
     */
    override fun createTransfer(limit: LimitData) = SingleMap(api.createCardInsurance(CardCreditFlags(limit.index, limit.isEnabled, limit.code)),
            CreateTransferMapper)

    /**
     * Only the enabled flag and the card id from the params reach the request.
     */
    override fun sendPayment(params: CardEnableParams) = SingleMap(api.sendSmsInforming(CardEnableRequest(params.enabled, params.cardId)),
            UpdateCardMapper)
}
