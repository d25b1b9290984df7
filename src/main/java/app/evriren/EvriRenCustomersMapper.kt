/*
 * Maps a customers response into choice items in order, passing each customer's number as the
 * fourth argument. Any other input throws ClassCastException.
 */
package app.evriren

import app.choice.Choice

import catalog.CustomersResponse

import io.reactivex.rxjava3.functions.Function

internal object EvriRenCustomersMapper : Function<Any, List<Choice.Item>> {
    override fun apply(dto: Any): List<Choice.Item> {
        dto as CustomersResponse
        val items = ArrayList<Choice.Item>(dto.items.size)
        for (item in dto.items) {
            items.add(Choice.Item(item.id, item.name, item.description, item.number))
        }
        return items
    }
}
