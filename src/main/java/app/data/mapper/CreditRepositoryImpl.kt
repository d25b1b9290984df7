package app.data.mapper

import android.content.Context
import app.promo.IdentifiedPromoItem
import app.promo.PlainPromoItem
import app.promo.StatefulPromoItem
import app.ui.callbacks2.DetailsProvider
import fb.q_2
import personal.RenriRoApi
import personal.RenriRoApi.ZenlaRel
import personal.RenriRoApi.CreditApplication
import personal.RenriRoApi.CreditOffer
import sa.b

/**
 * Основной класс для работы с кредитами, реализующий DetailsProvider
 */
class CreditRepositoryImpl(
    val appContext: Context,
    private val api: RenriRoApi
) : DetailsProvider {

    /**
     * Returns the decline call; it is built here, not run.
     */
    override fun getDetailsSource(): b {
        return api.declineCreditOffer()
    }

    /**
     * Each pair gets a fresh mapper bound to this repository for its context.
     */
    override fun getTitle(): q_2<CreditOffer, List<PlainPromoItem?>> {
        return q_2(
            api.getCreditOffer(),
            JalriRexMapper(this)
        )
    }

    override fun getSubtitle(): q_2<List<ZenlaRel>, List<IdentifiedPromoItem?>> {
        return q_2(
            api.getApprovedCredits(),
            CreditStatusMapper(this)
        )
    }

    override fun getFooter(): q_2<List<CreditApplication>, List<StatefulPromoItem>> {
        return q_2(
            api.getApplicationStatus(),
            CreditDocumentMapper(this)
        )
    }
}
