/*
 * Gives each address suggest fragment a navigator that returns the picked address as a fragment
 * result under this factory's key, then pops back.
 */
package app.suggest2

import app.dadata.AddressSuggestFragmentFactory
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment

class KeyedAddressHandlerFactory(val key:String) :AddressSuggestFragmentFactory{
    override fun createAddressSuggestFragment(fragment: DadataSuggestAddressFragment): AddressResultListener =
        AddressResultNavigator(fragment,key)

}
