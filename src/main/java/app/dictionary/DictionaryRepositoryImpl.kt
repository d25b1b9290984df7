/*
 * Loads dictionaries from the card API. Each method takes the API's Single and wraps it in
 * RxJava's SingleMap with a mapper, so a success value is converted and an error passes through
 * unchanged.
 */
package app.dictionary

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.cards2.CardApi
import app.card.blocking.BlockingRequest
import app.mappers.DictionaryMapper
import app.mappers.FilteredDictionaryMapper

class DictionaryRepositoryImpl(api: CardApi) :
    DictionaryRepository {
    private val api: CardApi

    init {
        this.api = api
    }

    override fun loadDictionary(id: Int): SingleMap<*, *> {
        return SingleMap(
            api.unlockCard(id),
            DictionaryMapper.INSTANCE
        )
    }

    /**
     * The filter text may be null and is sent inside a BlockingRequest.
     */
    override fun loadDictionaryFiltered(id: Int, text: String?): SingleMap<*, *> {
        return SingleMap(
            api.updateCard(
                id, BlockingRequest(text)
            ),
            FilteredDictionaryMapper.INSTANCE
        )
    }
}
