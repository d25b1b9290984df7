/*
 * Gives each address suggest fragment a listener that returns the picked address as the activity
 * result and finishes the activity.
 */
package app.suggest2

import app.dadata.AddressSuggestFragmentFactory
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment

class AddressHandlerFactory :AddressSuggestFragmentFactory{
    override fun createAddressSuggestFragment(fragment: DadataSuggestAddressFragment): AddressResultListener =
        AddressResultCallback(fragment)
}
