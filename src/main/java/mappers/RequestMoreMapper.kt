package mappers

import dto.FeedItem
import io.reactivex.rxjava3.functions.Function
import model.cashback.CardNumber

/**
 * Keeps the title of the first news item (null when there is no news) for the news widget.
 */
class RequestMoreMapper : Function<ArrayList<FeedItem>, CardNumber> {
    override fun apply(news: ArrayList<FeedItem>): CardNumber = CardNumber(news.firstOrNull()?.title)

    companion object {
        @JvmField val INSTANCE = RequestMoreMapper()
    }
}
