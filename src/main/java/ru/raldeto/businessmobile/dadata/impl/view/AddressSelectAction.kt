/*
 * Callback that, when invoked, asks the fragment's view model to select the address it was built
 * with.
 */
package ru.raldeto.businessmobile.dadata.impl.view

import suggestsearch.AddressSearchRequest

internal class AddressSelectAction(
    private val fragment: DadataSuggestAddressFragment,
    private val address: AddressSearchRequest
) : Function0<Unit> {
    override fun invoke() = fragment.viewModel.selectAddress(address)
}
