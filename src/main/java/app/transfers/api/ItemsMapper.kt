package app.transfers.api

import app.card.details.CardDetails
import domain.models.DialogPayload
import app.transfers.api.CardsApi.SavedCard
import io.reactivex.rxjava3.functions.Function

/**
 * Builds one CardDetails per saved card and keeps the input order. An empty list gives an empty
 * list.
 */
object ItemsMapper : Function<List<SavedCard>, List<CardDetails>> {
    override fun apply(model: List<SavedCard>): List<CardDetails> {
        val size = model.size

        // Presized to the input size, so adding never has to grow the list.
        val arrayList = ArrayList<CardDetails>(size)

        for (item in model) {
            arrayList.add(CardDetails(
                    id = item.cardId!!,
                    expiry = item.token,
                    cardInfo = DialogPayload(item.number!!, item.bankLogoUrl,
                            item.paymentSystemLogoUrl, item.name!!),
                    flags = CardDetails.CardFlags(
                            item.constraints!!.debitAllowed,
                            item.constraints!!.creditAllowed
                    )
            ))
        }

        return arrayList
    }

}
