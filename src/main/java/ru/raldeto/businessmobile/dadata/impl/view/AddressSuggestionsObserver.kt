/*
 * Callback that replaces the adapter's items with each list it receives.
 */
package ru.raldeto.businessmobile.dadata.impl.view

internal class AddressSuggestionsObserver(
    private val adapter: DadataSuggestAddressFragment.SuggestAdapter
) : Function1<List<Any?>, Unit> {
    override fun invoke(it: List<Any?>) = adapter.setItems(it)
}
