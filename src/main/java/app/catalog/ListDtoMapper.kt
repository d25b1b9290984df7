/*
 * RxJava mapping function that wraps each entry of a paged response's collection in ImageUrls. A
 * null collection gives an empty RecipientBanks instead of failing.
 */
package app.catalog

import app.bank.model.ImageUrls
import app.bank.model.RecipientBanks
import app.paging.PagedResponse
import io.reactivex.rxjava3.functions.Function

internal class ListDtoMapper private constructor() : Function<PagedResponse, RecipientBanks> {

    override fun apply(dto: PagedResponse): RecipientBanks {
        return RecipientBanks(dto.collection.orEmpty().map { ImageUrls(it) })
    }

    companion object {
        val instance = ListDtoMapper()
    }
}
