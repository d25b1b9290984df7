/*
 * Maps a subcategories response into choice items in order, leaving the fourth value null and the
 * other parameters at their defaults. Any other input throws ClassCastException.
 */
package app.evriren

import app.choice.Choice

import catalog.SubCategoriesResponse

import io.reactivex.rxjava3.functions.Function

internal object EvriRenSubCategoriesMapper : Function<Any, List<Choice.Item>> {
    override fun apply(dto: Any): List<Choice.Item> {
        dto as SubCategoriesResponse
        val items = ArrayList<Choice.Item>(dto.items.size)
        for (item in dto.items) {
            items.add(Choice.Item(item.id, item.name, item.description, null))
        }
        return items
    }
}
