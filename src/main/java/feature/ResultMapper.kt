/*
 * Turns a CashbackInfo into a CashbackOffer. Partner cashback becomes ShopCashback, built from
 * topShop, and every other case becomes NoCashback.
 */
package feature

import model.cashback.CashbackOffer
import io.reactivex.rxjava3.functions.Function
import app.shop.model.CashbackInfo

class ResultMapper(
    private val feedRepository: FeedRepository
) : Function<CashbackInfo, CashbackOffer> {

    override fun apply(t: CashbackInfo) = t.run {
        // When showPartnerCashback is true, topShop must be non-null, or the !! throws and the
        // Single fails. Null names and percents become empty strings.
        if (showPartnerCashback) {
            CashbackOffer.ShopCashback(
                shopName = topShop!!.shopName.orEmpty(),
                maxCashback = topShop.maxPercent.orEmpty(),
                shopTitle = feedRepository.urlTemplateProcessor.resolveTemplate(topShop.imageUrl),
                cashbackPercent = topShop.shopsCount
            )
        } else {
            CashbackOffer.NoCashback
        }
    }
}
