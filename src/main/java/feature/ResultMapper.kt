package feature

import model.cashback.CashbackOffer
import functions.Function
import app.shop.model.CashbackInfo

class ResultMapper(
    private val feedRepository: FeedRepository
) : Function<CashbackInfo, CashbackOffer> {

    /**
     * Maps cashback info to an offer; without the partner flag the result is always NoCashback and
     * topShop goes unread.
     */
    override fun apply(t: CashbackInfo) = t.run {
        if (showPartnerCashback) {
            CashbackOffer.ShopCashback(
                title = topShop.shopName,
                maxSum = topShop.maxCashback,
                logoUrl = feedRepository.urlTemplateProcessor.resolveTemplate(topShop.titleTemplate),
                percent = topShop.cashbackPercent
            )
        } else {
            CashbackOffer.NoCashback
        }
    }
}
