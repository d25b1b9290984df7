package cd0

import app.banks.BankListResponse
import app.banks2.CardItemDto
import app.livedata.ScreenDensityResolver
import app.search.SearchItem
import app.search.SearchResult
import io.reactivex.rxjava3.core.Single

/**
 * The SBP main screen's lookup of the receiver's banks by phone over [SbpReceiverBanksApi]. Each
 * bank becomes a [SearchItem] (id, kind, name, logo URL with its template resolved for this
 * screen, as the receivers list's mapper does): our bank is kind [TYPE_OUR_BANK] (the kind that
 * locks the bank choice, banks.CardType.SBERBANK), the receiver's default bank kind
 * [TYPE_DEFAULT_BANK], then the recent and the other banks kind [TYPE_OTHER_BANK], in that order
 * (the screen picks the first bank of kind 1 or 2). [SearchResult.isMineRelOperation] carries
 * whether the number is the user's own (the screen then checks the amount against the me2me
 * maximum).
 */
class CardDataSourceImpl(
    private val api: SbpReceiverBanksApi,
    private val urlTemplateProcessor: ScreenDensityResolver
) : CardDataSource {

    override fun observeCard(cardNumber: String?): Single<SearchResult> =
        api.getReceiverBanks(cardNumber).map { toResult(it) }

    fun toResult(response: BankListResponse): SearchResult {
        val items = ArrayList<SearchItem>()
        val directory = response.banks
        val seen = HashSet<String>()
        fun add(dto: CardItemDto?, type: Int) {
            if (dto != null && seen.add(dto.id)) {
                items.add(SearchItem(dto.id, type, dto.name, urlTemplateProcessor.resolveTemplate(dto.note)))
            }
        }
        if (directory != null) {
            add(directory.ourBank, TYPE_OUR_BANK)
            add(directory.defaultBank, TYPE_DEFAULT_BANK)
            directory.recentBanks?.forEach { add(it, TYPE_OTHER_BANK) }
            directory.banks?.forEach { add(it, TYPE_OTHER_BANK) }
        }
        return SearchResult(items, response.mineRelOperation)
    }

    companion object {
        const val TYPE_OUR_BANK = 1
        const val TYPE_DEFAULT_BANK = 2
        const val TYPE_OTHER_BANK = 3
    }
}
