package feature

import app.cashback.api.CashbackApi
import handlers.PagedSourceHandler
import mappers.RequestMoreMapper
import paging.Loader
import paging.PagedSource
import profile.ContentApi
import app.livedata.ScreenDensityResolver

class FeedRepository(
    val requestMore: ContentApi,
    val apiFeature: CashbackApi,
    val urlTemplateProcessor: ScreenDensityResolver,
) : PagedSourceProvider {

    override fun createSource(): PagedSource {
        // Passing this lets the mapper reach urlTemplateProcessor while it resolves logo
        // templates.
        val loader = Loader(apiFeature.fetchTopshopCashback(), ResultMapper(this))
        // The cashback source is wrapped with a PagedSourceHandler built from 1.
        return PagedSource(loader, PagedSourceHandler(1))
    }

    override fun createPageSource(): Loader {
        // Each call makes a new news request, so a loader never shares its request with another.
        val tickerWorker = requestMore.getNews()
        return Loader(tickerWorker, RequestMoreMapper.INSTANCE)
    }
}
