/*
 * Maps a products response into choice items in order, with no fourth value and noLogo set to
 * true. Any other input throws ClassCastException.
 */
package app.evriren

import app.choice.Choice

import catalog.ProductsResponse

import io.reactivex.rxjava3.functions.Function

internal object EvriRenProductsMapper : Function<Any, List<Choice.Item>> {
    override fun apply(dto: Any): List<Choice.Item> {
        dto as ProductsResponse
        val items = ArrayList<Choice.Item>(dto.items.size)
        for (item in dto.items) {
            items.add(Choice.Item(item.id, item.name, item.description, null, noLogo = true))
        }
        return items
    }
}
