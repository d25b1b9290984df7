/*
 * Builds the two RxJava Single pipelines that PagedSourceProvider requires. The cashback pipeline
 * fetches the top-shop cashback, maps it through ResultMapper and attaches PagedSourceHandler(1)
 * as an error handler. The page pipeline maps the news response through RequestMoreMapper.
 * ResultMapper receives this repository so that it can use urlTemplateProcessor.
 */
package feature

import app.cashback.api.CashbackApi
import handlers.PagedSourceHandler
import mappers.RequestMoreMapper
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import model.cashback.CardNumber
import model.cashback.CashbackOffer
import profile.ContentApi
import app.livedata.ScreenDensityResolver

class FeedRepository(
    val requestMore: ContentApi,
    val apiFeature: CashbackApi,
    val urlTemplateProcessor: ScreenDensityResolver,
) : PagedSourceProvider {

    override fun createSource(): SingleDoOnError<CashbackOffer> {
        val loader = SingleMap(apiFeature.fetchTopshopCashback(), ResultMapper(this))
        // SingleDoOnError runs the handler as a side effect on failure and still passes the error
        // downstream.
        return SingleDoOnError(loader, PagedSourceHandler(1))
    }

    override fun createPageSource(): SingleMap<*, CardNumber> {
        val tickerWorker = requestMore.getNews()
        return SingleMap(tickerWorker, RequestMoreMapper.INSTANCE)
    }
}
