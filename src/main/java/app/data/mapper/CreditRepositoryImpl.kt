/*
 * Implements DetailsProvider over RenriRoApi by pairing each credit request with its mapper in a
 * SingleMap, so callers receive promo items instead of API models. Each mapper is given this
 * repository, and those that need string or colour resources read them from appContext.
 */
package app.data.mapper

import android.content.Context
import app.promo.IdentifiedPromoItem
import app.promo.PlainPromoItem
import app.promo.StatefulPromoItem
import app.ui.callbacks2.DetailsProvider
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import personal.RenriRoApi
import personal.RenriRoApi.ZenlaRel
import personal.RenriRoApi.CreditApplication
import personal.RenriRoApi.CreditOffer
import io.reactivex.rxjava3.core.Completable

/**
 * Основной класс для работы с кредитами, реализующий DetailsProvider
 */
class CreditRepositoryImpl(
    val appContext: Context,
    private val api: RenriRoApi
) : DetailsProvider {

    /**
     * The decline call is returned as is, with no mapping.
     */
    override fun getDetailsSource(): Completable {
        return api.declineCreditOffer()
    }

    override fun getTitle(): SingleMap<CreditOffer, List<PlainPromoItem?>> {
        return SingleMap(
            api.getCreditOffer(),
            JalriRexMapper(this)
        )
    }

    override fun getSubtitle(): SingleMap<List<ZenlaRel>, List<IdentifiedPromoItem?>> {
        return SingleMap(
            api.getApprovedCredits(),
            CreditStatusMapper(this)
        )
    }

    override fun getFooter(): SingleMap<List<CreditApplication>, List<StatefulPromoItem>> {
        return SingleMap(
            api.getApplicationStatus(),
            CreditDocumentMapper(this)
        )
    }
}
